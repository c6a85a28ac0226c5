/*
 * Subclass of HardwareCanvas that adds no members of its own.
 */
package ui.offscreen;

import android.view.HardwareCanvas;

public final class OffscreenHardwareCanvas extends HardwareCanvas {
}
