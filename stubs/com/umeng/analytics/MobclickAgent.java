package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng analytics (the served 6.x jars lack AnalyticsConfig.setAppkey): logs under "Umeng". */
public class MobclickAgent {
	public static void onResume(Context context) {
		Log.i("Umeng", "session start");
	}

	public static void onPause(Context context) {
		Log.i("Umeng", "session end");
	}

	public static void onKillProcess(Context context) {
		Log.i("Umeng", "process saved");
	}
}
