/*
 * Shows a native quit confirmation over the context's activity. Quit sets the shared exit flag,
 * then either routes through the interstitial helper, which sees the flag and ends the game, or
 * posts the ondestroy status event directly. Play just dismisses the dialog.
 */
package com.adobe.fre;

import android.app.AlertDialog;
import android.content.DialogInterface;

import so.cuo.platform.admob.AdmobContext;

public class FreDialog {

   protected AdmobContext _ctx;
   
	public FreDialog(AdmobContext ctx)
	{
		_ctx = ctx;
	}

	
	public void ExitDialog(){
		//退出提示框
		
		new AlertDialog.Builder(_ctx.getActivity()) 
 			.setMessage("Quit game?") 
 			.setPositiveButton("Quit", new DialogInterface.OnClickListener() { 
 		  
 			public void onClick(DialogInterface dialog, int which)
 			{
 				// Set before the branch so that Admob_Interstitial takes its exit path instead of
 				// showing an ad.
 				AdmobContext.bExit = true;
 				
 				if(_ctx._cacheInterstitial.inte != null)
 				{
 					_ctx._cacheInterstitial.Admob_Interstitial();
 				}else
				   {
					   _ctx.dispatchStatusEventAsync("GameStatus", "ondestroy");
				   }	
 			} 
 			})
 			.setNegativeButton("Play", null) 
 			.show();   
	}

	

}
