package so.cuo.platform.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;

public class ShowInterstitiall implements FREFunction{

	
	public static InterstitialAd inte = null;
	protected AdmobContext _ctx;
	
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		_ctx=(AdmobContext)arg0;
		
		_ctx._cacheInterstitial.Admob_Interstitial();
		
		return null;
	}
}
