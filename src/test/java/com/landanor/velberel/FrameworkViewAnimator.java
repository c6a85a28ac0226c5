package com.landanor.velberel;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Android's own ViewAnimator code run under Robolectric, as on a device (registered for every
 * run in robolectric.properties). Robolectric's ShadowViewAnimator keeps its own displayed child
 * while ViewSwitcher.getNextView still reads the framework's, so each TextSwitcher.setText wrote
 * the same child and every second text showed the empty one.
 */
@Implements(ViewAnimator.class)
public class FrameworkViewAnimator extends ShadowViewGroup {
}
