/*
 * Base for view groups kept outside normal layout and invalidation. Invalidation stops at this
 * group, layout requests are swallowed, it measures as 0 by 0 and it reports no children.
 * drawWrappedChild is the one route that draws a child: it converts a DrawCanvas to a platform
 * canvas and draws the child through ViewGroup.drawChild.
 */
package ui.offscreen;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import compose.graphics.AndroidCanvasKt;
import graphics.DrawCanvas;

// A view group that never lays out, measures or reports children.
public abstract class OffscreenViewGroup extends ViewGroup {
    @Override // android.view.ViewGroup
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the invalidation walk up the parent chain, so no ancestor is
        // invalidated for a child's dirty area.
        return null;
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override // android.view.View
    public final void requestLayout() {
    }

    public OffscreenViewGroup(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        return 0;
    }

    @Override // android.view.View
    public final void forceLayout() {
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public final void drawWrappedChild(DrawCanvas canvas, View view, long drawingTime) {
        // Calls the protected ViewGroup.drawChild on the converted canvas, which lets code outside
        // the view hierarchy draw a child.
        super.drawChild(AndroidCanvasKt.toCanvas(canvas), view, drawingTime);
    }
}
