package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt). */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
