/*
 * Checks that Robolectric creates BrainFriedApplication from the manifest. Once created, it must
 * be TiApplication's static instance and carry a BrainFriedAppInfo named Brain Fried.
 */
package com.solmefen.mathgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrainFriedApplicationTest {

	@Test
	public void startsFromTheManifestWithItsAppInfo() {
		Object app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof BrainFriedApplication);
		// This tests identity, not equality: the instance must be this very object, stored when
		// its onCreate ran.
		assertSame(app, TiApplication.getInstance());
		assertTrue(TiApplication.getInstance().getAppInfo() instanceof BrainFriedAppInfo);
		assertEquals("Brain Fried", TiApplication.getInstance().getAppInfo().getName());
	}
}
