/*
 * Checks AssetCryptImpl's three ways into the app's assets: as text, as a stream and as the set of
 * paths. It reads both through KrollAssetHelper and directly, and checks that unknown paths give
 * null.
 */
package com.solmefen.mathgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.Collection;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest {

	private final AssetCryptImpl crypt = new AssetCryptImpl();

	@Test
	public void servesEachAssetByItsRange() throws IOException {
		// The app's onCreate has installed the crypt that the framework reads through.
		assertEquals(528, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(16, crypt.openAsset("ti.internal/bootstrap.json").readAllBytes().length);
		Collection<String> paths = crypt.getAssetPaths();
		assertEquals(97, paths.size());
		// The path collection is read-only, so adding a path throws rather than growing past the
		// 97.
		assertThrows(UnsupportedOperationException.class, () -> paths.add("extra.js"));
	}

	@Test
	public void unknownPathGivesNull() {
		assertNull(crypt.readAsset("missing.js"));
		// Paths are matched exactly: "/app.js" gives null although "app.js" is read above.
		assertNull(crypt.openAsset("/app.js"));
	}
}
