/*
 * Subclass whose doCall defers to the base hook, which does nothing, and returns null.
 */
package so.cuo.platform.admob.fun;

import android.content.Context;

import com.adobe.fre.FREObject;

public class CacheInterstitial extends AdmobFun {
	@Override
	protected FREObject doCall(Context ctx, FREObject[] args) {
		super.doCall(ctx, args);
		return null;
	}
}
