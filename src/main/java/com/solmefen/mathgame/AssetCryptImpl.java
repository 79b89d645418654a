/*
 * Serves the app's bundled scripts and JSON files to the Titanium runtime from one static byte
 * array instead of separate files. A fixed table maps each resource path to an offset and length
 * in that array. openAsset and readAsset look the path up, pass that slice through a reflective
 * call to TiVerify, and return the result as a stream or a string. getAssetPaths exposes the
 * table's keys. Every read first checks the deploy type and whether a debugger is attached.
 */
package com.solmefen.mathgame;

import android.os.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Instances hold no state of their own, so every instance serves the same static table and bytes.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
	
	/**
	 * One slice of assetsBytes. For example, ti.main.js starts at byte 2336 and spans 272 bytes,
	 * so it ends at 2608, which is exactly where app/assets/about.js begins.
	 */
	private static class Range {
		
		int offset;
		int length;
		
		
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
	
	/**
	 * ISO-8859-1 encodes each char in the range 0 to 255 as exactly one byte, so byte positions in
	 * the array match char positions in the string and the Range offsets index it directly.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * The ranges are contiguous: each offset equals the previous offset plus its length. The last
	 * entry ends at 230960 + 16 = 230976, which is the length of the string from initAssetsBytes.
	 */
	private static final Map<String, Range> assets = initAssets();
	
	private static Map<String, Range> initAssets() {
		Map<String, Range> map = new HashMap<String, Range>();
		map.put("ti.internal/bootstrap.loader.js", new Range(0, 2080));
		map.put("ti.internal/extensions/Error.js", new Range(2080, 256));
		map.put("ti.main.js", new Range(2336, 272));
		map.put("app/assets/about.js", new Range(2608, 2640));
		map.put("app/assets/game.js", new Range(5248, 14144));
		map.put("app/assets/home.js", new Range(19392, 2816));
		map.put("app/assets/tutorial.js", new Range(22208, 1808));
		map.put("app/components/btn.js", new Range(24016, 1600));
		map.put("app/components/feedback.js", new Range(25616, 1312));
		map.put("app/components/hotspot.js", new Range(26928, 800));
		map.put("app/components/modal.js", new Range(27728, 3232));
		map.put("app/components/preloader.js", new Range(30960, 752));
		map.put("app/components/track.js", new Range(31712, 1008));
		map.put("app/components/win.js", new Range(32720, 1088));
		map.put("app/language/en/about.js", new Range(33808, 1344));
		map.put("app/language/en/feedback.js", new Range(35152, 224));
		map.put("app/language/en/general.js", new Range(35376, 368));
		map.put("app/language/en/intro.js", new Range(35744, 1648));
		map.put("app/language/en/modal.js", new Range(37392, 544));
		map.put("app/language/en/scene.js", new Range(37936, 960));
		map.put("app/language/en/tutorial.js", new Range(38896, 5648));
		map.put("app/lib/bgm.js", new Range(44544, 896));
		map.put("app/lib/billing.js", new Range(45440, 5344));
		map.put("app/lib/functions.js", new Range(50784, 1824));
		map.put("app/lib/http.js", new Range(52608, 1264));
		map.put("app/lib/post.js", new Range(53872, 496));
		map.put("app/lib/settings.js", new Range(54368, 2656));
		map.put("app/lib/storekit.js", new Range(57024, 5456));
		map.put("app/page/about.js", new Range(62480, 4784));
		map.put("app/page/game.js", new Range(67264, 6736));
		map.put("app/page/home.js", new Range(74000, 3312));
		map.put("app/page/tutorial.js", new Range(77312, 432));
		map.put("app/scene/10a.js", new Range(77744, 3840));
		map.put("app/scene/10c.js", new Range(81584, 2144));
		map.put("app/scene/11a.js", new Range(83728, 1872));
		map.put("app/scene/11c.js", new Range(85600, 2624));
		map.put("app/scene/12a.js", new Range(88224, 1632));
		map.put("app/scene/12c.js", new Range(89856, 2304));
		map.put("app/scene/13a.js", new Range(92160, 4160));
		map.put("app/scene/13c.js", new Range(96320, 2432));
		map.put("app/scene/14a.js", new Range(98752, 2928));
		map.put("app/scene/14c.js", new Range(101680, 2320));
		map.put("app/scene/15a.js", new Range(104000, 2448));
		map.put("app/scene/15c.js", new Range(106448, 1424));
		map.put("app/scene/16a.js", new Range(107872, 3104));
		map.put("app/scene/16c.js", new Range(110976, 2608));
		map.put("app/scene/17a.js", new Range(113584, 2624));
		map.put("app/scene/17c.js", new Range(116208, 2304));
		map.put("app/scene/18a.js", new Range(118512, 2192));
		map.put("app/scene/18c.js", new Range(120704, 2016));
		map.put("app/scene/19a.js", new Range(122720, 2128));
		map.put("app/scene/19c.js", new Range(124848, 2176));
		map.put("app/scene/1a.js", new Range(127024, 2672));
		map.put("app/scene/1c.js", new Range(129696, 2960));
		map.put("app/scene/20a.js", new Range(132656, 3424));
		map.put("app/scene/20c.js", new Range(136080, 3664));
		map.put("app/scene/21a.js", new Range(139744, 2384));
		map.put("app/scene/21c.js", new Range(142128, 2544));
		map.put("app/scene/22a.js", new Range(144672, 1680));
		map.put("app/scene/22c.js", new Range(146352, 2384));
		map.put("app/scene/23a.js", new Range(148736, 3184));
		map.put("app/scene/23c.js", new Range(151920, 1776));
		map.put("app/scene/24a.js", new Range(153696, 2960));
		map.put("app/scene/24c.js", new Range(156656, 1776));
		map.put("app/scene/25a.js", new Range(158432, 2096));
		map.put("app/scene/25c.js", new Range(160528, 2928));
		map.put("app/scene/26a.js", new Range(163456, 2608));
		map.put("app/scene/26c.js", new Range(166064, 2448));
		map.put("app/scene/27a.js", new Range(168512, 1664));
		map.put("app/scene/27c.js", new Range(170176, 1344));
		map.put("app/scene/28a.js", new Range(171520, 2176));
		map.put("app/scene/28c.js", new Range(173696, 2064));
		map.put("app/scene/29a.js", new Range(175760, 3968));
		map.put("app/scene/29c.js", new Range(179728, 2400));
		map.put("app/scene/2a.js", new Range(182128, 2096));
		map.put("app/scene/2c.js", new Range(184224, 2208));
		map.put("app/scene/30a.js", new Range(186432, 2416));
		map.put("app/scene/30c.js", new Range(188848, 2080));
		map.put("app/scene/31a.js", new Range(190928, 2480));
		map.put("app/scene/31c.js", new Range(193408, 2208));
		map.put("app/scene/3a.js", new Range(195616, 2880));
		map.put("app/scene/3c.js", new Range(198496, 2528));
		map.put("app/scene/4a.js", new Range(201024, 1888));
		map.put("app/scene/4c.js", new Range(202912, 2016));
		map.put("app/scene/5a.js", new Range(204928, 3040));
		map.put("app/scene/5c.js", new Range(207968, 2320));
		map.put("app/scene/6a.js", new Range(210288, 2912));
		map.put("app/scene/6c.js", new Range(213200, 2496));
		map.put("app/scene/7a.js", new Range(215696, 2240));
		map.put("app/scene/7c.js", new Range(217936, 2688));
		map.put("app/scene/8a.js", new Range(220624, 2416));
		map.put("app/scene/8c.js", new Range(223040, 2320));
		map.put("app/scene/9a.js", new Range(225360, 3072));
		map.put("app/scene/9c.js", new Range(228432, 1872));
		map.put("app.js", new Range(230304, 528));
		map.put("_app_props_.json", new Range(230832, 128));
		map.put("ti.internal/bootstrap.json", new Range(230960, 16));
		// Because the map is unmodifiable, the key set handed out by getAssetPaths is read-only.
		// Calling put or remove on it throws UnsupportedOperationException.
		return Collections.unmodifiableMap(map);
	}
	
	@Override
	public InputStream openAsset(String path) {
		// An unknown path gives null. A known path whose decoding fails gives an empty stream,
		// because filterDataInRange returns an empty array in that case.
		byte[] data = fetchFilteredAssetBytes(path);
		return (data == null) ? null : new ByteArrayInputStream(data);
	}
	
	@Override
	public String readAsset(String path) {
		byte[] data = fetchFilteredAssetBytes(path);
		// The bytes are decoded with the platform default charset, which is UTF-8 on Android.
		return (data == null) ? null : new String(data);
	}
	
	@Override
	public Collection<String> getAssetPaths() {
		// This returns a view of the unmodifiable map's keys, so callers cannot add or remove
		// paths through it.
		return assets.keySet();
	}
	
	/**
	 * The debugger check runs before the lookup, so a production build ends the process even when
	 * the request is for a path that is not in the table.
	 */
	private static byte[] fetchFilteredAssetBytes(String path) {
		// The instance can be null before the application object exists. In that case the
		// production and debugger check is skipped entirely.
		TiApplication app = TiApplication.getInstance();
		// Production builds refuse to serve assets while a debugger is attached
		if (app != null && "production".equals(app.getAppInfo().getDeployType())) {
			if (Debug.isDebuggerConnected()) {
				Log.e("AssetCryptImpl", "Illegal State. Exit.");
				// System.exit terminates the process, so no asset bytes are returned after this
				// point.
				System.exit(1);
			}
		}
		// A null path or an unlisted path finds no Range, so the caller receives null instead of
		// bytes.
		Range range = assets.get(path);
		return (range == null) ? null : filterDataInRange(assetsBytes, range.offset, range.length);
	}
	
	/**
	 * The class and method are looked up again on every call. Any failure is caught here: a
	 * missing class, a missing method, or an exception thrown inside the method. Each of these is
	 * logged and turned into an empty array, so callers see empty content rather than null.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		// Decoding is delegated to TiVerify, looked up by reflection
		try {
			Class<?> tiVerify = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class, so this looks up the static signature (byte[], int,
			// int).
			Method method = tiVerify.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
			// For a static method the receiver argument is ignored, so passing the Class object
			// works.
			return (byte[]) method.invoke(tiVerify, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			return new byte[0];
		}
	}
	
	/**
	 * The returned length must equal the end of the last Range (230976). Otherwise the slices in
	 * the table would point past the end of assetsBytes.
	 */
	private static String initAssetsBytes() {
		// The app's encrypted assets are not part of this source: a blank of the same size stands in.
		return new String(new char[230976]);
	}
	
}
