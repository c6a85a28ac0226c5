/*
 * Draws a rectangular cell selection over a ChartEditorView and lets touches edit it. The
 * selection is kept as a Rect of cell coordinates in the shared region LiveData. onDrawChart
 * converts that rect to screen pixels through computeScreenRect, then paints the outline, four
 * edge handles and, in mode 1, a round centre button carrying an animated icon. onChartDrag takes
 * action 0 to start a gesture, 2 to continue it and 1 to end it. On start it hit-tests the handles
 * against the selectionBounds from the last draw. During the gesture it rewrites region. On
 * release it either invokes listener for a tap inside an unmoved selection or clears the
 * selection. The Drawable.Callback methods drive the icon's animation through a main-looper
 * Handler.
 */
package app.chart.edit;

import app.chart.render.ChartTaskFunction;

import app.knit.chart.Chart2;

import cells.CellMath;

import compat.ContextCompat;

import graphics.AnimatedIcon;

import app.chart.ui.ChartDrawer;
import app.chart.ui.ChartTouchHandler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.landanor.velberel.R;
import com.landanor.velberel.widget.ChartEditorView;

import internal.Intrinsics;

import app.provider.RoomHelper;

import ads.ipc.ArrayUtils;

public final class RegionEditorOverlay implements ChartTouchHandler, ChartDrawer, Drawable.Callback {
    /**
     * Assigned from outside. While it is null, invalidateDrawable does nothing and a release tap
     * cannot hit the selection, so that tap clears it.
     */
    public ChartEditorView chartView;
    /**
     * Invoked only when a still tap lands inside the current selection in mode 1.
     */
    public final ChartTaskFunction listener;
    /**
     * True from the start of a gesture until its release. While a whole-region drag (handle 0) is
     * under way, onDrawChart hides the handles.
     */
    public boolean dragging;
    /**
     * Latches on the first move that reaches a cell other than lastPoint. Later moves then keep
     * acting even back in the start cell, and the release no longer counts as a tap.
     */
    private boolean moved;
    /**
     * Holds the selection in cells with right and bottom exclusive: a one-cell selection at (3,2)
     * is (3,2,4,3).
     */
    public final MutableLiveData region;
    /**
     * Side length in pixels of each square handle. The handles sit just outside the selection's
     * edges.
     */
    public final float handleSize;
    // 0 moves the whole region; 1 top, 2 right, 3 left, 4 bottom edge
    public int dragHandle;
    /**
     * Snapshot of region taken when a handle is grabbed. Each edge move rewrites one side of this
     * snapshot, not of the last published rect, so moving back restores the earlier shape.
     */
    public Rect dragRect;
    /**
     * Starts at 1; RegionCallback switches it between 1 and 2. Mode 1 picks selectedPaint, allows
     * drawing a new selection and shows the centre button.
     */
    public int mode;
    /**
     * Runs the centre icon's scheduled animation frames on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pixel position where the gesture started. (-1,-1) means no gesture is in progress, and moves
     * are ignored until a start sets it.
     */
    public final Point downPoint = new Point(-1, -1);
    /**
     * Reference cell in cell units. A new-selection drag keeps it at the start cell as an anchor.
     * A whole-region move advances it after each step, so each offset covers only the latest
     * movement.
     */
    public final Point lastPoint = new Point(-1, -1);
    /**
     * Screen rect of the selection. It is refreshed on every draw and reused by the handle hit
     * test and by the release tap check.
     */
    public final RectF selectionBounds = new RectF();
    public final Paint selectedPaint;
    public final Paint unselectedPaint;
    /**
     * Drawable order is top, right, left, bottom, which differs from dragHandle numbering (3 is
     * left, 4 is bottom).
     */
    public final Drawable[] handleDrawables;
    public final AnimatedIcon centerIcon;
    /**
     * Acts as an upper bound on the centre circle's diameter, because onDrawChart halves it to get
     * the radius.
     */
    public final float centerRadius;
    public final Paint centerPaint;
    /**
     * The scratch rects startRect, endRect and handleRect are reused on every call, so drawing and
     * hit testing allocate nothing.
     */
    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    public final RectF handleRect = new RectF();

    /**
     * Throws if any handle drawable or the icon cannot be loaded. The icon's callback is set to
     * this overlay so its animation frames reach invalidateDrawable and scheduleDrawable.
     */
    public RegionEditorOverlay(Context context, MutableLiveData region, ChartTaskFunction listener) {
        float dimension = context.getResources().getDimension(R.dimen.selection_size);
        Intrinsics.checkNotNullParameter(region, "region");
        this.region = region;
        this.handleSize = dimension;
        this.listener = listener;
        this.mode = 1;
        this.selectedPaint = RoomHelper.createPaint(context, true);
        this.unselectedPaint = RoomHelper.createPaint(context, false);
        Drawable[] drawableArr = new Drawable[4];
        Drawable drawable = context.getDrawable(R.drawable.ic_handle_top);
        Intrinsics.checkNotNull(drawable);
        drawableArr[0] = drawable;
        Drawable drawable2 = context.getDrawable(R.drawable.ic_handle_right);
        Intrinsics.checkNotNull(drawable2);
        drawableArr[1] = drawable2;
        Drawable drawable3 = context.getDrawable(R.drawable.ic_handle_left);
        Intrinsics.checkNotNull(drawable3);
        drawableArr[2] = drawable3;
        Drawable drawable4 = context.getDrawable(R.drawable.ic_handle_bottom);
        Intrinsics.checkNotNull(drawable4);
        drawableArr[3] = drawable4;
        this.handleDrawables = drawableArr;
        AnimatedIcon create = AnimatedIcon.create(context, R.drawable.ic_edit_to_check);
        Intrinsics.checkNotNull(create);
        create.setCallback(this);
        this.centerIcon = create;
        this.centerRadius = context.getResources().getDimension(R.dimen.region_center_size);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.region_center_fill));
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(context.getResources().getDimension(R.dimen.region_center_shadow), 0.0f, 0.0f, -16777216);
        this.centerPaint = paint;
    }

    /**
     * Takes the top-left corner of cell (left,top) and of cell (right,bottom), ignoring the rest
     * of each looked-up bounds. Because right and bottom are exclusive, rect (2,1,4,3) spans from
     * cell (2,1)'s corner to cell (4,3)'s corner, covering exactly cells 2–3 by 1–2.
     */
    public final void computeScreenRect(ChartEditorView chartEditorView, Rect rect, RectF rectF) {
        chartEditorView.getCellBounds(this.startRect, rect.left, rect.top);
        chartEditorView.getCellBounds(this.endRect, rect.right, rect.bottom);
        RectF rectF2 = this.startRect;
        float f = rectF2.left;
        float f2 = rectF2.top;
        RectF rectF3 = this.endRect;
        rectF.set(f, f2, rectF3.left, rectF3.top);
    }

    @Override // app.chart.ui.ChartTouchHandler
    public final boolean onCellTapped(Chart2 chart, int i, int i2) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        return false;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "who");
        ChartEditorView chartEditorView = this.chartView;
        if (chartEditorView != null) {
            chartEditorView.invalidate();
        }
    }

    @Override // app.chart.ui.ChartDrawer
    public final void onDrawChart(ChartEditorView chartView, Canvas canvas) {
        Rect rect = (Rect) this.region.getValue();
        // Only when width and height are both non-positive is the draw skipped, so a rect with
        // zero width but positive height still draws its outline.
        if (rect == null || (rect.width() <= 0 && rect.height() <= 0)) {
            return;
        }
        RectF rectF2 = this.selectionBounds;
        computeScreenRect(chartView, rect, rectF2);
        canvas.drawRect(rectF2, this.mode == 1 ? this.selectedPaint : this.unselectedPaint);
        // Handles and the centre button are skipped when the screen rect is empty and during a
        // whole-region drag.
        if (rectF2.isEmpty() || (this.dragging && this.dragHandle == 0)) {
            return;
        }
        // Each handle is a handleSize square centred on its edge and lying outside it. With the
        // selection spanning x 100–300, top 50 and handleSize 40, the top handle is
        // (180,10)–(220,50).
        float f3 = this.handleSize / 2;
        RectF rectF3 = this.handleRect;
        rectF3.left = rectF2.centerX() - f3;
        rectF3.top = rectF2.top - this.handleSize;
        rectF3.right = rectF2.centerX() + f3;
        rectF3.bottom = rectF2.top;
        Drawable drawable = this.handleDrawables[0];
        drawable.setBounds((int) rectF3.left, (int) rectF3.top, (int) rectF3.right, (int) rectF3.bottom);
        drawable.draw(canvas);
        rectF3.left = rectF2.right;
        rectF3.top = rectF2.centerY() - f3;
        rectF3.right = rectF2.right + this.handleSize;
        rectF3.bottom = rectF2.centerY() + f3;
        Drawable drawable2 = this.handleDrawables[1];
        drawable2.setBounds((int) rectF3.left, (int) rectF3.top, (int) rectF3.right, (int) rectF3.bottom);
        drawable2.draw(canvas);
        rectF3.left = rectF2.centerX() - f3;
        rectF3.top = rectF2.bottom;
        rectF3.right = rectF2.centerX() + f3;
        rectF3.bottom = rectF2.bottom + this.handleSize;
        // Index 3 is the bottom handle drawable.
        Drawable drawable3 = this.handleDrawables[3];
        drawable3.setBounds((int) rectF3.left, (int) rectF3.top, (int) rectF3.right, (int) rectF3.bottom);
        drawable3.draw(canvas);
        rectF3.left = rectF2.left - this.handleSize;
        rectF3.top = rectF2.centerY() - f3;
        rectF3.right = rectF2.left;
        rectF3.bottom = rectF2.centerY() + f3;
        // Index 2 is the left handle drawable.
        Drawable drawable4 = this.handleDrawables[2];
        drawable4.setBounds((int) rectF3.left, (int) rectF3.top, (int) rectF3.right, (int) rectF3.bottom);
        drawable4.draw(canvas);
        // The circle's diameter is the smaller of centerRadius and the selection's shorter side,
        // and the icon fills 75% of it. With centerRadius 48 and a 200×30 selection, the radius is
        // 15 and the icon's half-size is 11.25, truncated to ±11 around the centre.
        if (this.mode == 1) {
            float min = Math.min(rectF2.width(), rectF2.height());
            float min2 = Math.min(this.centerRadius, min);
            float f15 = 0.75f * min2 * 0.5f;
            float centerX = rectF2.centerX();
            float centerY = rectF2.centerY();
            canvas.drawCircle(centerX, centerY, min2 * 0.5f, this.centerPaint);
            AnimatedIcon animatedIcon = this.centerIcon;
            animatedIcon.setBounds((int) (centerX - f15), (int) (centerY - f15), (int) (centerX + f15),
                    (int) (centerY + f15));
            animatedIcon.draw(canvas);
        }
    }

    @Override // app.chart.ui.ChartTouchHandler
    public final boolean onChartDrag(Chart2 chart, RectF chartBounds, float x, float y, int action) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(chartBounds, "chartBounds");
        // chart.width and chart.height are the column and row counts, used both for the cell size
        // and for clamping edges.
        int width = chart.width;
        // Pixel offset divided by cell size, rounded down. With bounds 0..400 and 10 columns,
        // x = 125 gives cell 3. Points outside the bounds give cells outside the chart.
        int cellX = (int) Math.floor((x - chartBounds.left) / (chartBounds.width() / width));
        int height = chart.height;
        int cellY = (int) Math.floor((y - chartBounds.top) / (chartBounds.height() / height));
        RectF rectF = this.selectionBounds;
        MutableLiveData region = this.region;
        Point point = this.lastPoint;
        Point point2 = this.downPoint;
        AnimatedIcon animatedIcon = this.centerIcon;
        // Any action other than 0, 1 or 2 changes nothing and returns false.
        if (action != 0) {
            if (action != 1) {
                // A move acts only during a gesture, and only once the cell has differed from lastPoint.
                if (action == 2 && (point2.x != -1 || point2.y != -1) && (this.moved || cellX != point.x || cellY != point.y)) {
                    // From here on the gesture counts as moved, which blocks tap handling at
                    // release.
                    this.moved = true;
                    // Draws a new selection from the anchor to the current cell. sort normalises
                    // direction and the increments include both end cells. With anchor (5,4) and
                    // current (2,6), sorting gives (2,4,5,6), which becomes (2,4,6,7): a 4×3
                    // block, then clamped to the chart.
                    if (this.mode == 1 && this.dragHandle == 0) {
                        Rect rect5 = new Rect(point.x, point.y, cellX, cellY);
                        rect5.sort();
                        rect5.right++;
                        rect5.bottom++;
                        ArrayUtils.clampToChart(chart, rect5);
                        region.setValue(rect5);
                    } else {
                        int i = this.dragHandle;
                        // Whole-region move: shifts the published rect by the cell delta since
                        // lastPoint, then advances lastPoint to the current cell.
                        if (i == 0) {
                            Rect value = (Rect) region.getValue();
                            Rect copyWith;
                            if (value != null) {
                                copyWith = new Rect(value);
                                copyWith.offset(cellX - point.x, cellY - point.y);
                            } else {
                                copyWith = null;
                            }
                            region.setValue(copyWith);
                            point.set(cellX, cellY);
                        } else if (i == 2) {
                            Rect rect = this.dragRect;
                            Rect copyWith2;
                            if (rect != null) {
                                copyWith2 = new Rect(rect);
                                copyWith2.right = CellMath.clampCell(cellX, width);
                                copyWith2.sort();
                            } else {
                                copyWith2 = null;
                            }
                            region.setValue(copyWith2);
                        } else if (i == 3) {
                            Rect rect2 = this.dragRect;
                            Rect copyWith3;
                            if (rect2 != null) {
                                copyWith3 = new Rect(rect2);
                                copyWith3.left = CellMath.clampCell(cellX, width);
                                copyWith3.sort();
                            } else {
                                copyWith3 = null;
                            }
                            region.setValue(copyWith3);
                        } else if (i == 1) {
                            Rect rect3 = this.dragRect;
                            Rect copyWith4;
                            if (rect3 != null) {
                                copyWith4 = new Rect(rect3);
                                copyWith4.top = CellMath.clampCell(cellY, height);
                                copyWith4.sort();
                            } else {
                                copyWith4 = null;
                            }
                            region.setValue(copyWith4);
                        } else if (i == 4) {
                            Rect rect4 = this.dragRect;
                            Rect copyWith5;
                            if (rect4 != null) {
                                copyWith5 = new Rect(rect4);
                                copyWith5.bottom = CellMath.clampCell(cellY, height);
                                copyWith5.sort();
                            } else {
                                copyWith5 = null;
                            }
                            region.setValue(copyWith5);
                        }
                    }
                }
            } else {
                Rect value2 = (Rect) region.getValue();
                boolean committed = false;
                // Counts as a tap only in mode 1, with no handle, no movement, and the release in
                // the same cell as the start.
                if (value2 != null && this.mode == 1 && this.dragHandle == 0 && !this.moved && point.x == cellX && point.y == cellY) {
                    // setEmpty mutates the rect held by region in place; the final publish below
                    // then turns it into null.
                    if (value2.isEmpty()) {
                        value2.setEmpty();
                    } else {
                        ChartEditorView chartEditorView = this.chartView;
                        if (chartEditorView != null) {
                            computeScreenRect(chartEditorView, value2, rectF);
                            // A tap inside the drawn selection fires listener and skips the
                            // republish. A tap outside clears the selection.
                            if (rectF.contains(x, y)) {
                                this.listener.invoke();
                                committed = true;
                            } else {
                                value2.setEmpty();
                            }
                        } else {
                            value2.setEmpty();
                        }
                    }
                }
                // Gesture state is reset on every release whatever the outcome, so the next start
                // begins clean.
                point2.set(-1, -1);
                point.set(-1, -1);
                this.dragHandle = 0;
                this.dragRect = null;
                this.dragging = false;
                this.moved = false;
                // Unless the tap committed, mode 1 restarts the icon animation and republishes
                // region, turning an empty rect into null so observers see the change.
                if (!committed && this.mode == 1) {
                    if (animatedIcon != null) {
                        animatedIcon.start();
                    }
                    region.setValue(value2 != null && !value2.isEmpty() ? value2 : null);
                }
            }
        } else {
            // Pauses the centre icon's animation for the length of the gesture.
            if (animatedIcon != null) {
                animatedIcon.stop();
            }
            // Only the first start of a gesture is recorded. Another start before a release is
            // ignored.
            if (point2.x == -1 && point2.y == -1) {
                // downPoint is stored in pixels, while lastPoint is stored in cells.
                point2.set((int) x, (int) y);
                point.set(cellX, cellY);
                this.dragging = true;
                if (this.dragHandle == 0) {
                    // Hit-tests the same handle squares that onDrawChart draws, in the order top,
                    // right, bottom, left, with no early exit. Where two squares overlap, the
                    // later match wins. If no handle is hit, dragHandle stays 0: mode 1 then draws
                    // a new selection and other modes move the whole region.
                    float f = this.handleSize / 2;
                    RectF rectF2 = this.handleRect;
                    rectF2.left = rectF.centerX() - f;
                    rectF2.top = rectF.top - this.handleSize;
                    rectF2.right = rectF.centerX() + f;
                    rectF2.bottom = rectF.top;
                    if (rectF2.contains(x, y)) {
                        this.dragRect = (Rect) region.getValue();
                        this.dragHandle = 1;
                    }
                    rectF2.left = rectF.right;
                    rectF2.top = rectF.centerY() - f;
                    rectF2.right = rectF.right + this.handleSize;
                    rectF2.bottom = rectF.centerY() + f;
                    if (rectF2.contains(x, y)) {
                        this.dragRect = (Rect) region.getValue();
                        this.dragHandle = 2;
                    }
                    rectF2.left = rectF.centerX() - f;
                    rectF2.top = rectF.bottom;
                    rectF2.right = rectF.centerX() + f;
                    rectF2.bottom = rectF.bottom + this.handleSize;
                    if (rectF2.contains(x, y)) {
                        this.dragRect = (Rect) region.getValue();
                        this.dragHandle = 4;
                    }
                    rectF2.left = rectF.left - this.handleSize;
                    rectF2.top = rectF.centerY() - f;
                    rectF2.right = rectF.left;
                    rectF2.bottom = rectF.centerY() + f;
                    if (rectF2.contains(x, y)) {
                        this.dragRect = (Rect) region.getValue();
                        this.dragHandle = 3;
                    }
                }
            }
        }
        // Only move actions report the event as consumed.
        return action == 2;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable who, Runnable what, long j) {
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(what, "what");
        this.handler.postAtTime(what, j);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(what, "what");
        this.handler.removeCallbacks(what);
    }
}
