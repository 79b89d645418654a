package bencoding.android.tools;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the android tools module: its start-up hook only logs.
 */
public final class AndroidtoolsModule
{
	public static void onAppCreate(TiApplication app) {
		Log.i("AndroidtoolsModule", "onAppCreate");
	}
}
