/*
 * Subclass whose doCall ignores its context and arguments and returns null.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class ShowInterstitial extends AdmobFun {
	protected FREObject doCall(final AdmobContext ctx, FREObject[] args) {
		
		return null;
	}
	}
