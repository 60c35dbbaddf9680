package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the StartApp ad SDK (an ad service, not rebuilt): logs its start under "StartApp". */
public class StartAppSDK {
	public static void init(Activity activity, String developerId, String appId) {
		Log.i("StartApp", "init " + developerId + " " + appId);
	}
}
