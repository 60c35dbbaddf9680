/*
 * Bridges an AIR call to CB_ShowMore on the context's Chartboost wrapper. It ignores its arguments
 * and returns null.
 */
package so.cuo.platform.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class ShowMoreApp implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] freObjects) {
        AdmobContext _ctx=	(AdmobContext)context;
        _ctx._cacheChartboost.CB_ShowMore();
        return null;
    }
}
