/*
 * Creates one AdMob InterstitialAd per instance on the first call, using argument 0 as the ad unit
 * id and clearing its listener. Later calls leave the ad unchanged, and getString may pass a null
 * id.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;

import so.cuo.platform.admob.AdmobContext;

public class InitInterstitial extends AdmobFun {
	public InterstitialAd inte = null;

	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		if (inte == null) {
			inte = new InterstitialAd(ctx.getActivity());
			inte.setAdUnitId(getString(args, 0));
			inte.setAdListener(null);
		}
		return null;
	}
}
