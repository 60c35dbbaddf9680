package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/** Stand-in for the StartApp ad SDK (an ad service, not rebuilt): what it shows, it logs under "StartApp". */
public class StartAppAd {
	private boolean ready;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		ready = true;
		Log.i("StartApp", "ad loaded");
	}

	/** Shows a ready ad and uses it up. */
	public boolean showAd() {
		boolean shown = ready;
		ready = false;
		Log.i("StartApp", shown ? "show ad" : "no ad ready");
		return shown;
	}

	public void onBackPressed() {
		Log.i("StartApp", "show back ad");
	}

	public void onResume() {
		Log.i("StartApp", "onResume");
	}

	public void onPause() {
		Log.i("StartApp", "onPause");
	}
}
