package ti.ga;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the analytics module: its start-up hook only logs, and nothing is sent.
 */
public final class TigaModule
{
	public static void onAppCreate(TiApplication app) {
		Log.i("TigaModule", "onAppCreate; analytics sends nothing");
	}
}
