/*
 * Native function bound to "Initads" that sets up analytics and the StartApp SDK, then builds the
 * dialog, banner, Chartboost and interstitial helpers and stores them on the context. It must run
 * before any function that dereferences those fields.
 */
package com.adobe.fre;

import com.startapp.android.publish.StartAppSDK;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.CacheInterstitial;
import so.cuo.platform.admob.ShowBanner;
import so.cuo.platform.chartboost.CacheChartboost;

public class FreInit implements FREFunction{

    protected AdmobContext _ctx;
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		_ctx = (AdmobContext)context;

        AnalyticsConfig.setAppkey("");
    
       StartAppSDK.init(_ctx.getActivity(), "", "");
		
		_ctx._exitDialog = new FreDialog(_ctx);
		
		_ctx._showBanner = new ShowBanner(_ctx);
    	
		_ctx._cacheChartboost = new CacheChartboost(_ctx);
    	
		_ctx._cacheInterstitial = new CacheInterstitial(_ctx);
		
		MobclickAgent.onResume(_ctx.getActivity());
		// The CacheInterstitial constructor assigns _startAppAd, so this call depends on that
		// object being built a few lines earlier.
		_ctx._startAppAd.onResume();
		return null;
	}

}
