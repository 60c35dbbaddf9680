package so.cuo.platform.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

import so.cuo.platform.admob.AdmobContext;

public class ShowInterstitial implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] freObjects) {
        // The cast fails unless the extension context is an AdmobContext.
        AdmobContext _ctx=	(AdmobContext)context;
        //随机展示一个 Interstial
        // nextInt(3) gives 0 to 2, so AdMob gets about one call in three and Chartboost two.
        int show_index = new Random().nextInt(3);
        if(show_index == 0){
            //admob Interstiial
            _ctx._cacheInterstitial.Admob_Interstitial();
        }else{
            _ctx._cacheChartboost.CB_Interstitial();
        }
        return null;
    }
}
