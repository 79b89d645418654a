/*
 * Acts as the app's launch activity, taking all startup behaviour from TiRootActivity.
 */
package com.solmefen.mathgame;

import org.appcelerator.titanium.TiRootActivity;

public final class BrainFriedActivity extends TiRootActivity
{
}
