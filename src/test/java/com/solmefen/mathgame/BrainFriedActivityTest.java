/*
 * Launches BrainFriedActivity under Robolectric through setup, which runs it from create to
 * resume, then checks its title and that its window is full screen.
 */
package com.solmefen.mathgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrainFriedActivityTest {

	@Test
	public void opensWithTheAppTitleFullScreen() {
		BrainFriedActivity activity = Robolectric.buildActivity(BrainFriedActivity.class).setup().get();
		assertEquals("Brain Fried", activity.getTitle().toString());
		// Other window flags may also be set; only the FLAG_FULLSCREEN bit is tested.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}
}
