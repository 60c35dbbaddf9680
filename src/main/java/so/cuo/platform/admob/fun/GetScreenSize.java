/*
 * Builds a width_height_density string from the activity's default display metrics and wraps it as
 * an FREObject. Width and height are in pixels, e.g. 1080_1920_3.0. A wrong-thread error is
 * printed and null is returned.
 */
package so.cuo.platform.admob.fun;

import android.util.DisplayMetrics;

import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import so.cuo.platform.admob.AdmobContext;

public class GetScreenSize extends AdmobFun {
	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		FREObject rs = null;
		try {
			DisplayMetrics dm = new DisplayMetrics();
			ctx.getActivity().getWindowManager().getDefaultDisplay()
					.getMetrics(dm);
			int screenWidth = dm.widthPixels;
			int screenHeight = dm.heightPixels;
			String str = new StringBuilder(String.valueOf(screenWidth)).append("_").append(screenHeight)
					.append("_").append(dm.density).toString();
			rs = FREObject.newObject(str);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return rs;
	}
}
