package com.umeng.analytics;

import android.util.Log;

/** Stand-in for Umeng analytics (the served 6.x jars lack setAppkey): logs under "Umeng". */
public class AnalyticsConfig {
	public static void setAppkey(String appkey) {
		Log.i("Umeng", "appkey " + appkey);
	}
}
