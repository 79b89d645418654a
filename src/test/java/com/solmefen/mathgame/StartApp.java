package com.solmefen.mathgame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its Android host: the app is created from the manifest, then
 * BrainFriedActivity is launched as the home screen would launch it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Robolectric.buildActivity(BrainFriedActivity.class).setup();
	}
}
