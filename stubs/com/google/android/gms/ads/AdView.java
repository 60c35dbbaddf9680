package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt): a banner that loads on the main thread and logs under "AdView". */
public class AdView extends View {
	private AdSize adSize;
	private String adUnitId;
	private AdListener listener;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** The ad arrives later, on the main thread, to the listener set by then. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed && listener != null) {
					Log.i("AdView", "banner loaded");
					listener.onAdLoaded();
				}
			}
		});
	}

	public void destroy() {
		destroyed = true;
		Log.i("AdView", "banner destroyed");
	}
}
