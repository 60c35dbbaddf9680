/*
 * Native function bound to SetPosition. It reads an integer position code, maps it to a Gravity
 * value stored on the context, and rebuilds the banner so the new gravity applies when the next ad
 * loads. FRE conversion errors are printed and the call still returns null.
 */
package so.cuo.platform.admob;

import android.view.Gravity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class BannerPosition implements FREFunction  {

	protected AdmobContext _ctx;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			_ctx = (AdmobContext)context;
			// args[0] must exist; an empty array throws ArrayIndexOutOfBoundsException, which none
			// of the catch blocks handle.
			setPosition(args[0].getAsInt());
			
			_ctx._showBanner.BannerView();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	private void setPosition(int adPos) {
		
		// Codes 0 to 2 are top left, centre and right, and 3 to 4 are bottom left and centre. Any
		// other value, e.g. 5 or -1, falls through to bottom right.
		switch (adPos) {
		case 0:
			_ctx._bannerGravity = Gravity.TOP | Gravity.LEFT;
			break;
		case 1:
			_ctx._bannerGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			break;
		case 2:
			_ctx._bannerGravity = Gravity.TOP | Gravity.RIGHT;
			break;

		case 3:
			_ctx._bannerGravity = Gravity.BOTTOM | Gravity.LEFT;
			break;
		case 4:
			_ctx._bannerGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			break;
		default:
			_ctx._bannerGravity = Gravity.BOTTOM | Gravity.RIGHT;
			break;
		}
	}
}
