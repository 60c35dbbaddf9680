/*
 * Native function bound to "Exitads" that forwards a back press to the context's Chartboost helper
 * and returns null to ActionScript.
 */
package com.adobe.fre;

import so.cuo.platform.admob.AdmobContext;

public class FreEFunction implements FREFunction
{
  public FREObject call(FREContext context, FREObject[] args)
  {
    AdmobContext ctx = (AdmobContext)context;
    
    ctx._cacheChartboost.onBackPressed();
    
	return null;
  }
}
