/*
 * Wraps the Chartboost SDK for an AIR extension context. The constructor starts the SDK on the
 * context's activity, registers the delegate, runs the lifecycle calls, and pre-caches an
 * interstitial and More Apps when online. Show methods use cached content first and fall back to
 * other networks. The static cb_show_interstitial flag ties a show request made before caching to
 * the delegate, which shows the ad once it loads or falls to CB_ShowMore on failure.
 * AdmobContext.bExit marks an ad shown from the back key, so the exit dialog opens after it is
 * dismissed.
 */
package so.cuo.platform.chartboost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import so.cuo.platform.admob.AdmobContext;

public class CacheChartboost {

    public static boolean bExit = false;
    /**
     * Static, so it is shared by every instance; CB_Interstitial sets it and the delegate's cache
     * or fail callbacks clear it.
     */
    public static boolean cb_show_interstitial = false;

    protected AdmobContext _ctx;
    public CacheChartboost(AdmobContext ctx){
        this._ctx     =   ctx;
        // Setup runs inside the constructor, so _ctx must already return a usable activity.
        this.Chartboostads();
    }

    //检查联网
    public boolean isNetworkConnected(){
        ConnectivityManager cm = (ConnectivityManager)_ctx.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Returns false when there is no active network; a link that is still connecting counts as
        // connected.
        return  (ni != null && ni.isConnectedOrConnecting());
    }

    //初始化Chartboost插件
    public void Chartboostads(){
        //初始化Chartboost
        String appId = "YOUR_CHARTBOOST_APP_ID";
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        Chartboost.startWithAppId(_ctx.getActivity(), appId, appSignature);

        //设置调度框架
        Chartboost.setFramework(Chartboost.CBFramework.CBFrameworkAir);
        Chartboost.setImpressionsUseActivities(true);
        //设置Chartboost Log日志等级
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);

        //初始化处理 delegate
        Chartboost.setDelegate(Delegate);

        Chartboost.onCreate(_ctx.getActivity());

        Chartboost.onStart(_ctx.getActivity());

        Chartboost.onResume(_ctx.getActivity());

        // Nothing is cached while offline; CB_Interstitial requests a cache again later.
        if(isNetworkConnected()) {
            //缓存插页
            Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
            //缓存 CB More Apps
            Chartboost.cacheMoreApps(CBLocation.LOCATION_DEFAULT);
        }
    }
    //显示 CB More App
    public void CB_ShowMore(){
        // More Apps is preferred over the interstitial; Startapp is used only when neither is
        // cached.
        if(Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT)){
            Chartboost.showMoreApps(CBLocation.LOCATION_DEFAULT);
        }else if(Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)){
            Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
        }else{
            //如果 MoreApp和 CB Interstitial 都没有缓存,显示 Startapp Interstiial
            _ctx._cacheInterstitial.StartappAds();
        }
    }
    //显示 CB Interstiial
    public void CB_Interstitial(){
        if(Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)){
            Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
        }else{
            // The delegate shows the ad when it arrives. When offline, no request is made, so the
            // flag stays set until some later load finishes.
            cb_show_interstitial = true;
            if(isNetworkConnected())
                Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
        }
    }

    /**
     * Returns true only when Chartboost itself consumed the key. Here the interstitial is tried
     * before More Apps, the reverse of CB_ShowMore.
     */
    public Boolean onBackPressed(){
        Boolean result = false;
        //先由 Chartboost 处理返回键
        if(Chartboost.onBackPressed()) {
            result = true;
        }else{
            //Chartboost 未处理返回键,尝试显示 CB Interstitial
            if(Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)){
                // Set before showing so that the dismiss callback opens the exit dialog.
                AdmobContext.bExit = true;
                Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
            }else if(Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT)){
                //展示
                AdmobContext.bExit = true;
                Chartboost.showMoreApps(CBLocation.LOCATION_DEFAULT);
            }else{
                //直接弹出退出面板
                _ctx._exitDialog.ExitDialog();
            }
        }
        return result;
    }
    private ChartboostDelegate Delegate = new ChartboostDelegate(){
      /*
	     * 当Chartboost 成功缓存了插页后,会回调函数
	     * 如果之前请求展示时插页还没有缓存,此时立即展示
	     */
        @Override
        public void didCacheInterstitial(String location) {
            if(CacheChartboost.cb_show_interstitial){
                CacheChartboost.cb_show_interstitial = false;
                Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
            }
        }
        //展示完毕后, 回到AS,会回调函数
        @Override
        public void didDismissInterstitial(String location) {
            // The flag is cleared before the dialog opens, so later dismissals of ads shown
            // elsewhere do not reopen it.
            if(AdmobContext.bExit){
                AdmobContext.bExit = false;
                _ctx._exitDialog.ExitDialog();
            }
        }
        //More Apps 页面关闭
        @Override
        public void didDismissMoreApps(String location) {
            if(AdmobContext.bExit){
                AdmobContext.bExit = false;
                _ctx._exitDialog.ExitDialog();
            }
        }
        //失败回调
        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
            // A pending show request that fails falls back to CB_ShowMore.
            if(CacheChartboost.cb_show_interstitial){
                CacheChartboost.cb_show_interstitial = false;
                CB_ShowMore();
            }
            super.didFailToLoadInterstitial(location, error);
        }
    };
}
