/*
 * Shows and dismisses one options dialog for MainActivity. The dialog is held in a static field so
 * closeDialog can reach it from the menu handlers. launchOptionsMenu moves the work onto the UI
 * thread, where the dialog is built from the options_menu layout and cannot be closed by touching
 * outside it. Cancelling it hands control to MainActivity's back handling.
 */
package com.mibetor.therafuneral;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

class OptionsMenu {

	/**
	 * Holds the most recently shown dialog. Each launch replaces it, so closeDialog dismisses only
	 * the latest one and needs a launch to have happened first.
	 */
	private static Dialog mDialog;
	
   static void launchOptionsMenu(final Context context)
   {
	   showOptionsMenuFromUiThread(context);
   }
   
   private static void showOptionsMenuFromUiThread(final Context context)
   {
	   try {
           ((Activity) context).runOnUiThread(new Runnable(){
                       @Override
                       public void run()
                               {
                               Log.w("Menu"," Options Menu displayed");
                               showOptionsMenu(context);
                               }
                               }
                       );
       } catch (Exception exce) {
       }
   }
   
   private static void showOptionsMenu(final Context context)
   {
		String appName = context.getString(R.string.app_name);
		
		mDialog = new Dialog ( context );
		
		
		int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
		
		// On low and medium density screens in landscape the title bar is dropped; every other
		// case sets a title built from the app name.
		if ((densityDpi == DisplayMetrics.DENSITY_LOW) || ((densityDpi == DisplayMetrics.DENSITY_MEDIUM)))
		{
			WindowManager wm =  (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			int currentOrientation = display.getRotation();
			
			if  ((currentOrientation == Surface.ROTATION_90) || (currentOrientation == Surface.ROTATION_270)) 
			{
				mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			}
			else
			{
				mDialog.setTitle(String.format(context.getString(R.string.options_title), appName));
			}
		}
		else
		{
			mDialog.setTitle(String.format(context.getString(R.string.options_title), appName));
		}
		
		// Called before setContentView, as the framework requires, so the dialog ends up without a
		// title bar in every branch.
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setContentView(LayoutInflater.from(context).inflate ( R.layout.options_menu, null ));
		mDialog.show();
		// Back-key cancellation finishes MainActivity through its onBackPressed.
		mDialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
			@Override
			public void onCancel(DialogInterface dialog){
				((MainActivity)context).onBackPressed(); 
			}
		});  
   }
   
	static void closeDialog()
	{
   		mDialog.dismiss();
	}
}
