/*
 * Owns the StartApp interstitial used by the admob functions. Construction creates and preloads
 * the ad on the context and schedules a first display three seconds later. Each display
 * immediately requests the next ad. Once the exit flag is set, display is replaced by a StartApp
 * back press and the ondestroy status event.
 */
package so.cuo.platform.admob;

import android.os.Handler;

import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class CacheInterstitial {
	
	public InterstitialAd inte = null;
	
	protected AdmobContext _ctx;
	
	public CacheInterstitial(AdmobContext ctx) {
		_ctx=ctx;
		
		_ctx._startAppAd = new StartAppAd(_ctx.getActivity());
		
		_ctx._startAppAd.loadAd();
		// A Handler built without a looper argument binds to the current thread's looper, so this
		// constructor must run on a looper thread such as the UI thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				
				Admob_Interstitial();
			}
		}, 3000);
	}

	public void Admob_Interstitial(){
		if(AdmobContext.bExit)
		{
			_ctx._startAppAd.onBackPressed();
			_ctx.dispatchStatusEventAsync("GameStatus", "ondestroy");
		}else{
			StartappAds();
		}
	}
	public void StartappAds(){
		_ctx._startAppAd.showAd();
		_ctx._startAppAd.loadAd();
	}
	
	public static boolean admob_show_interstitial = false;
	public String strf = "";
}
