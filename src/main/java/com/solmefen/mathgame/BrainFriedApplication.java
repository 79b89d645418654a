/*
 * Sets up the Titanium application at process start. The metadata object and asset decryptor are
 * installed first. The V8 runtime is then built, native module bootstraps and one CommonJS source
 * provider are registered on it, and it is handed to KrollRuntime. After postOnCreate, each module
 * with an onAppCreate hook is called through reflection and its module info is recorded. Any
 * failure is logged and rethrown as a RuntimeException, so startup stops instead of continuing
 * with a module missing.
 */
package com.solmefen.mathgame;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class BrainFriedApplication extends TiApplication {

	private static final String TAG = "BrainFriedApplication";

	public void onCreate() {
		super.onCreate();

		// The inherited appInfo field is filled before postAppInfo runs, so the posted metadata
		// comes from BrainFriedAppInfo.
		appInfo = new BrainFriedAppInfo(this);
		postAppInfo();

		// Installed before the runtime is created and initialized below.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// Every module has to be registered on this runtime before KrollRuntime.init receives it.
		V8Runtime v8Runtime = new V8Runtime();
		
		/* Module ti.inappbilling */
		try {
			// The bootstrap class is looked up by name at run time, so if the module is absent a
			// ClassNotFoundException reaches the catch.
			v8Runtime.addExternalModule("ti.inappbilling", (Class) Class.forName("ti.inappbilling.InappbillingBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.inappbilling.InappbillingBootstrap");
			// A RuntimeException is rethrown unchanged, while checked exceptions and Errors are
			// wrapped, so onCreate never goes on without the module.
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		/* Module bencoding.android.tools */
		try {
			v8Runtime.addExternalModule("bencoding.android.tools", (Class) Class.forName("bencoding.android.tools.AndroidtoolsBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: bencoding.android.tools.AndroidtoolsBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		/* Module ti.ga */
		try {
			v8Runtime.addExternalModule("ti.ga", (Class) Class.forName("ti.ga.TigaBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.ga.TigaBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		/* Module ti.playservices */
		try {
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		/* Module ti.playservices : CommonJS source provider */
		try {
			// Unlike the instance calls above, this static call registers a provider for the
			// module's CommonJS source under the same id.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		// Runs only after all five registrations above have succeeded.
		KrollRuntime.init(this, v8Runtime);
		
		postOnCreate();

		// This module is recorded without an onAppCreate call, unlike the two that follow.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("inappbilling", "ti.inappbilling", "3bdb4cb3-765b-41cc-8268-d8deb35ece07", "5.0.0", "In-App Billing Module", "Sample Author (Sample Labs) and Second Author", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator,  Inc."));

		/* Module bencoding.android.tools */
		try {
			// A null target works because onAppCreate is static, and the application itself is
			// passed as its argument.
			Class.forName("bencoding.android.tools.AndroidtoolsModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: bencoding.android.tools.AndroidtoolsModule.onAppCreate()");
			// An exception thrown inside onAppCreate arrives wrapped in InvocationTargetException
			// and is unwrapped here. For example, an IllegalStateException from the module is
			// rethrown as itself, while a NoSuchMethodException still gets wrapped.
			t = (t instanceof InvocationTargetException) && (t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		// This line is reached only if onAppCreate returned normally.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("androidtools", "bencoding.android.tools", "c8a9f567-5923-4534-a567-cefcc17a0a7d", "1.0.0", "androidtools", "Third Author", "Apache 2 see attached licensing file", "Copyright (c) 2013 by Third Author"));

		/* Module ti.ga */
		try {
			Class.forName("ti.ga.TigaModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: ti.ga.TigaModule.onAppCreate()");
			t = (t instanceof InvocationTargetException) && (t.getCause() != null) ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("tiga", "ti.ga", "e0babc76-21f5-4fbf-8581-ae0b00235068", "4.0.1", "tiga", "Your Name", "Specify your license", "Copyright (c) 2016 by Your Company"));

		/* Module ti.playservices : registered as a JavaScript module */
		KrollModuleInfo playServicesInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.2", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		// Flagged as a JavaScript module, which matches the CommonJS source provider registered
		// for the same id.
		playServicesInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playServicesInfo);
	}

	/**
	 * The empty body means no custom-module check runs when the root activity starts.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
