/*
 * Keeps cached ads as location sets per kind plus at most one showing ad. Caching posts to the
 * main looper, showing removes the cached ad, and the back key closes the showing one and tells
 * the delegate.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Chartboost ad SDK (an ad service, not rebuilt): a cache request readies one ad
 * at its location on the main thread and tells the delegate; what it shows, it logs under "Chartboost".
 */
public class Chartboost {
	public enum CBFramework { CBFrameworkAir }

	private static final Set<String> interstitials = new HashSet<String>();
	private static final Set<String> moreApps = new HashSet<String>();
	private static ChartboostDelegate delegate;
	private static Set<String> showing;
	private static String showingAt;
	private static boolean noFill;

	/** Starts a new session: nothing cached, nothing showing, ads to be found. */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		interstitials.clear();
		moreApps.clear();
		showing = null;
		noFill = false;
		log("start " + appId);
	}

	/** For a test's own call only: whether a load finds no ad. */
	public static void setNoFill(boolean none) {
		noFill = none;
	}

	public static void setFramework(CBFramework framework) {
		log("framework " + framework);
	}

	public static void setImpressionsUseActivities(boolean use) {
		log("impressions use activities " + use);
	}

	public static void setLoggingLevel(CBLogging.Level level) {
		log("logging level " + level);
	}

	public static void setDelegate(ChartboostDelegate d) {
		delegate = d;
	}

	public static void onCreate(Activity activity) {
		log("onCreate");
	}

	public static void onStart(Activity activity) {
		log("onStart");
	}

	public static void onResume(Activity activity) {
		log("onResume");
	}

	public static void onPause(Activity activity) {
		log("onPause");
	}

	public static void onStop(Activity activity) {
		log("onStop");
	}

	public static void onDestroy(Activity activity) {
		log("onDestroy");
	}

	public static void cacheInterstitial(String location) {
		cache(interstitials, location);
	}

	public static void cacheMoreApps(String location) {
		cache(moreApps, location);
	}

	public static boolean hasInterstitial(String location) {
		return interstitials.contains(location);
	}

	public static boolean hasMoreApps(String location) {
		return moreApps.contains(location);
	}

	public static void showInterstitial(String location) {
		show(interstitials, location);
	}

	public static void showMoreApps(String location) {
		show(moreApps, location);
	}

	/** Closes a showing ad and tells the delegate; false when nothing shows. */
	public static boolean onBackPressed() {
		if (showing == null)
			return false;
		Set<String> closed = showing;
		showing = null;
		log("close " + name(closed) + " at " + showingAt);
		if (closed == interstitials)
			delegate.didDismissInterstitial(showingAt);
		else
			delegate.didDismissMoreApps(showingAt);
		return true;
	}

	/**
	 * Readies the ad on the next main-looper turn with no network request, unlike the real SDK,
	 * which fetches ads from its servers; setNoFill fakes a miss.
	 */
	private static void cache(final Set<String> ads, final String location) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (noFill) {
					log("no " + name(ads) + " found at " + location);
					if (ads == interstitials)
						delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
				} else {
					ads.add(location);
					log("cached " + name(ads) + " at " + location);
					if (ads == interstitials)
						delegate.didCacheInterstitial(location);
				}
			}
		});
	}

	private static void show(Set<String> ads, String location) {
		if (ads.remove(location)) {
			showing = ads;
			showingAt = location;
			log("show " + name(ads) + " at " + location);
		}
	}

	private static String name(Set<String> ads) {
		return ads == interstitials ? "interstitial" : "More Apps";
	}

	private static void log(String what) {
		Log.i("Chartboost", what);
	}
}
