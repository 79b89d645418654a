/*
 * Opens the window from the app info, then passes app.js to the runtime that KrollRuntime.init
 * must already have set.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Stand-in for the app framework's root activity: opens the app's window and hands app.js to the
 * running runtime.
 */
public class TiRootActivity extends Activity
{
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication app = (TiApplication) getApplication();
		app.verifyCustomModules(this);

		ITiAppInfo appInfo = app.getAppInfo();
		setTitle(appInfo.getName());
		if (appInfo.isFullscreen()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		KrollRuntime.getInstance().runModule(KrollAssetHelper.readAsset("app.js"), "app.js");
		Log.i("TiRootActivity", getClass().getSimpleName() + " open: " + getTitle() + (appInfo.isFullscreen() ? ", full screen" : ""));
	}
}
