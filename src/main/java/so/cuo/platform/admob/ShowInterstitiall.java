/*
 * Native function bound to Showinterstitial that delegates to the context's CacheInterstitial.
 * That helper shows a StartApp ad or, after quitting, ends the game.
 */
package so.cuo.platform.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;

public class ShowInterstitiall implements FREFunction{

	
	public static InterstitialAd inte = null;
	protected AdmobContext _ctx;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_ctx=(AdmobContext)context;
		
		_ctx._cacheInterstitial.Admob_Interstitial();
		
		return null;
	}
}
