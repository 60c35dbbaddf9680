package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Adobe AIR runtime's extension API (AIR is the host program): the host gives the
 * context its Activity and reads the status events that the extension sends to ActionScript.
 */
public abstract class FREContext {
	private Activity activity;
	/** The status events sent to ActionScript, each as "code level", in order. */
	public final List<String> statusEvents = new ArrayList<String>();

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		Log.i("AIR", "status event " + code + " " + level);
		statusEvents.add(code + " " + level);
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();
}
