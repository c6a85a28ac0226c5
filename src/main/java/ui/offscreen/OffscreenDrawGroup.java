/*
 * An OffscreenViewGroup whose dispatchDraw is empty, so it does not draw its children itself.
 */
package ui.offscreen;

import android.content.Context;
import android.graphics.Canvas;

public final class OffscreenDrawGroup extends OffscreenViewGroup {
    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
    }

    public OffscreenDrawGroup(Context context) {
        super(context);
    }
}
