/*
 * Function class whose doCall returns null, plus a static helper that turns a position code into
 * RelativeLayout rules for a wrap-content view.
 */
package so.cuo.platform.admob.fun;

import android.widget.RelativeLayout;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class ShowBanner extends AdmobFun{

	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		return null;
	}
	
	/**
	 * The codes form a 3x3 grid read row by row: 1 to 3 are top left, centre and right; 4 to 6 are
	 * vertical-centre left, centre and right; 7 to 9 are bottom left, centre and right. Any other
	 * code, e.g. 0 or 10, falls back to top centre, the same as 2. These codes start at 1, unlike
	 * the 0-based gravity codes in BannerPosition, so the same number places a banner differently.
	 */
	public static RelativeLayout.LayoutParams getRelationParams(int pos) {
	      RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	      switch (pos) {
		     case 1:
			    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			    rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			    break;
		     case 2:
			    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			    rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			    break;
		     case 3:
			   rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			   rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			   break;
	         case 4:
			   rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			   rlp.addRule(RelativeLayout.CENTER_VERTICAL);
			   break;
	         case 5:
		       rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		       rlp.addRule(RelativeLayout.CENTER_VERTICAL);
		       break;
	         case 6:
		       rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		       rlp.addRule(RelativeLayout.CENTER_VERTICAL);
		       break;
	         case 7:
			   rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			   rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			   break;
	         case 8:
			   rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			   rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			   break;
	      case 9:
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			 break;
	      default:
			 rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			 rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			 break;
	  }
	  return rlp;
      }
}
