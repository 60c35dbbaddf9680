/*
 * Subclass whose AdmobContext-typed doCall accepts its arguments and returns null without acting.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class HideBanner extends AdmobFun {

	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		return null;
	}
}
