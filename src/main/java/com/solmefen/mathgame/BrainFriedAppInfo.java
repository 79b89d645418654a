/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo, and each getter
 * returns a constant, so none of these values change at run time. BrainFriedApplication creates
 * one instance at startup and gives it to the framework before the scripting runtime starts.
 */
package com.solmefen.mathgame;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BrainFriedAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public BrainFriedAppInfo(TiApplication app)
	{
	}

	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "com.solmefen.mathgame";
	}

	public String getName() {
		return "Brain Fried";
	}

	public String getVersion() {
		return "1.0.7";
	}

	public String getPublisher() {
		return "jdoe";
	}

	public String getUrl() {
		return "https://www.publisher.example";
	}

	public String getCopyright() {
		return "2019 by jdoe";
	}

	public String getDescription() {
		return "Are You Smart";
	}
	
	public String getIcon() {
		return "appicon.png";
	}
	
	/**
	 * Analytics stays switched on for every launch, with no setting that can turn it off.
	 */
	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	/**
	 * Fullscreen display is requested for every launch.
	 */
	public boolean isFullscreen() {
		return true;
	}

	public String getBuildType() {
		return "";
	}
}
