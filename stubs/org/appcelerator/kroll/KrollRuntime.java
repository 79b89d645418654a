package org.appcelerator.kroll;

import android.content.Context;

/**
 * Stand-in for the app framework's runtime base: holds the one running runtime.
 */
public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	/**
	 * Runs the source of a script file of the app.
	 */
	public abstract void runModule(String source, String filename);
}
