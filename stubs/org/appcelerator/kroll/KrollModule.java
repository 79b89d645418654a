package org.appcelerator.kroll;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app framework's module base: keeps the custom module infos by id.
 */
public class KrollModule
{
	private static final String TAG = "KrollModule";

	private static final Map<String, KrollModuleInfo> customModuleInfos = new HashMap<String, KrollModuleInfo>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.put(info.id, info);
		Log.i(TAG, "Module info " + info.id + " (" + info.name + " " + info.version + ")" + (info.isJSModule ? ", a JavaScript module" : ""));
	}
}
