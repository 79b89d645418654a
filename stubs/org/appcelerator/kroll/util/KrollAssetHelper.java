package org.appcelerator.kroll.util;

import java.io.InputStream;
import java.util.Collection;

/**
 * Stand-in for the app framework's asset helper: reads the app's assets through the crypt that
 * the application installs.
 */
public final class KrollAssetHelper
{
	public interface AssetCrypt
	{
		InputStream openAsset(String path);

		String readAsset(String path);

		Collection<String> getAssetPaths();
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	/**
	 * Null when no crypt was set or the path is not one of its assets.
	 */
	public static String readAsset(String path) {
		return (assetCrypt == null) ? null : assetCrypt.readAsset(path);
	}
}
