/*
 * Creates a 320x50 dp AdMob banner and adds it over the activity content when it first loads, at
 * the gravity stored on the context. The static ad and addedView fields track the current banner
 * across instances, so a new request first removes an attached one. Loading failures are ignored.
 */
package so.cuo.platform.admob;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ShowBanner{

	protected AdmobContext _ctx;
	public static View addedView = null;
	public static AdView ad = null;
	
	
	public ShowBanner(AdmobContext ctx) {
		_ctx=ctx;
	}
	
	public void BannerView()
	{
		if(addedView != null)
			RemoveView();
		
 		ad = new AdView(_ctx.getActivity());
 		ad.setAdSize(AdSize.BANNER);
        ad.setAdUnitId("");
        ad.loadAd(new AdRequest.Builder().build());
      
        AdListener admob_listener = new AdListener() {
            @Override
            public void onAdLoaded() {
        		// Guards against adding the same view a second time if the ad loads again.
        		if(addedView == null)
        		{
        			// Sizes are in dp and are converted to pixels by density; e.g. on a
        			// density-2.0 screen the view is 640x100 px.
        			int width = 320;
        			int height = 50;
        			
        			float density = _ctx.getActivity().getResources().getDisplayMetrics().density;
        			
        			FrameLayout.LayoutParams imLayoutParams = new FrameLayout.LayoutParams((int) (width * density), (int) (height * density));
        			
        			imLayoutParams.gravity = _ctx._bannerGravity;
							  // setAlpha exists only from API 11 (Honeycomb), hence the check;
							  // older devices show the banner opaque.
							  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
								  ad.setAlpha(0.7f);
							  }
									_ctx.getActivity().addContentView(ad,imLayoutParams);
									ad.setVisibility(View.VISIBLE);//显示广告
									addedView=ad;
        		}
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {}
        };
        ad.setAdListener(admob_listener);	
	}
	
	public void RemoveView()
	{
		if(ad != null)
		{
			// Destroys the ad before detaching it from its parent; clearing both statics lets the
			// next BannerView start fresh.
			ad.destroy();
			if(ad.getParent() != null)
				((ViewGroup)ad.getParent()).removeView(ad);
			ad = null;
			addedView = null;
		}
	}
}
