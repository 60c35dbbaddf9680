/*
 * Extension context that holds the ad helpers shared by the native functions and maps ActionScript
 * function names to their handlers. Its helper fields stay null until the Initads function fills
 * them. The static exit flag is read by the interstitial helper to choose between showing an ad
 * and ending the game. Disposal removes the banner and pauses or stops the analytics and ad SDKs.
 */
package so.cuo.platform.admob;

import android.view.Gravity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FreDialog;
import com.adobe.fre.FreEFunction;
import com.adobe.fre.FreInit;
import com.chartboost.sdk.Chartboost;
import com.startapp.android.publish.StartAppAd;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import so.cuo.platform.chartboost.CacheChartboost;
import so.cuo.platform.chartboost.ShowInterstitial;
import so.cuo.platform.chartboost.ShowMoreApp;

public class AdmobContext extends FREContext {
	
	
	public CacheChartboost _cacheChartboost = null;
	public FreDialog _exitDialog = null;
	public CacheInterstitial _cacheInterstitial = null;
	public StartAppAd _startAppAd = null;
	
    /**
     * Static, so it is shared across instances; in this code it is only ever set, to true, by the
     * quit dialog.
     */
    public static boolean bExit = false;
    
    public ShowBanner _showBanner = null;
    
	/**
	 * Default top-centre placement that the banner uses until SetPosition changes it.
	 */
	public int _bannerGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    
    /**
     * Passes straight to the base implementation so helper classes can post code/level status
     * events to ActionScript.
     */
    public void dispatchStatusEventAsync(String code, String level) throws IllegalArgumentException, IllegalStateException {
		super.dispatchStatusEventAsync(code, level);
	}
	
	@Override
	public void dispose() {
		// Assumes Initads ran, since _showBanner and _startAppAd are only set there.
		_showBanner.RemoveView();
		MobclickAgent.onPause(getActivity());
		Chartboost.onPause(getActivity());
		Chartboost.onStop(getActivity());
		Chartboost.onDestroy(getActivity());
		_startAppAd.onPause();
	    MobclickAgent.onKillProcess(getActivity());
		
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
    	Map<String, FREFunction> map = new HashMap<String, FREFunction>();

    	// The two similar names differ: Showinterstitial goes to this package's handler, and
    	// Showhalfinterst goes to the Chartboost one.
    	map.put("Showinterstitial", new ShowInterstitiall());
    	map.put("Showhalfinterst", new ShowInterstitial());
    	map.put("SetPosition", new BannerPosition());
    	map.put("Game_More", new ShowMoreApp());
    	map.put("Initads", new FreInit());
    	map.put("Exitads", new FreEFunction());
    	
        return map;
    }
}
