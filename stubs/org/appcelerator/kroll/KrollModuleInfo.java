package org.appcelerator.kroll;

/**
 * Stand-in for the app framework's record of a native module.
 */
public class KrollModuleInfo
{
	final String name;
	final String id;
	final String version;
	boolean isJSModule;

	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author, String license, String copyright) {
		this.name = name;
		this.id = id;
		this.version = version;
	}

	public void setIsJSModule(boolean isJSModule) {
		this.isJSModule = isJSModule;
	}
}
