/*
 * Keeps registered modules in maps and logs them; runModule only logs the source length, unlike
 * the framework's V8 runtime, which executes the script.
 */
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

/**
 * Stand-in for the app framework's JavaScript engine runtime. It keeps the registered modules and
 * runs no JavaScript.
 */
public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	private static final Map<String, Class<?>> externalCommonJsModules = new HashMap<String, Class<?>>();

	private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

	public void addExternalModule(String libName, Class<?> bootstrapClass) {
		externalModules.put(libName, bootstrapClass);
		Log.i(TAG, "External module " + libName + ": " + bootstrapClass.getName());
	}

	public static void addExternalCommonJsModule(String id, Class<?> sourceProviderClass) {
		externalCommonJsModules.put(id, sourceProviderClass);
		Log.i(TAG, "External CommonJS module " + id + ": " + sourceProviderClass.getName());
	}

	public void runModule(String source, String filename) {
		Log.i(TAG, "Read " + filename + " (" + ((source == null) ? "missing" : source.length() + " chars") + "); this stand-in runs no JavaScript");
	}
}
