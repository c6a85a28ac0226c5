/*
 * Displays a chart for editing: one finger sends touch points to a ChartTouchHandler, and two
 * fingers pinch to zoom and pan the chart. chartBounds holds the chart's rectangle on screen.
 * onLayout gives it a default size centred in the view whenever it is empty, setChart empties it
 * when the chart's dimensions change, and the pinch code resizes it. onDraw copies chartBounds
 * into viewBounds before rendering, and getLabelAlpha, getCellBounds and notifyTouchPoint then
 * read viewBounds, which the pinch code also borrows as scratch space for the finger positions.
 * Touch gestures open, commit and roll back ChartTransaction sessions on the gesture listener,
 * which must be a ChartEditorFragment.
 */
package com.landanor.velberel.widget;

import app.actions.ChartTransaction;
import app.billing.ChartRenderer;
import app.chart.ui.BufferedEvent;
import app.chart.ui.ChartDrawer;
import app.chart.ui.ChartListener;
import app.chart.ui.ChartTouchHandler;
import app.chart.ui.EventTracker;
import app.chart.ui.OnChartEditGestureListener;
import app.editor2.ChartEditorFragment;
import app.knit.chart.Chart2;
import app.shared.MultiHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landanor.velberel.R;

public final class ChartEditorView extends View {
    /**
     * The chart's rectangle in view coordinates. All zeros means no size has been chosen yet, and
     * onLayout takes that as the cue to compute the default.
     */
    public final RectF chartBounds = new RectF();
    /**
     * createLabelPaint fills this with the bounds of the widest dimension label. The default-size
     * formulas read it afterwards, so they depend on that call having run for the current chart.
     */
    public final Rect textBounds = new Rect();
    /**
     * Working rectangle: onDraw reloads it from chartBounds on each frame, insetBounds receives it
     * together with chartBounds, and the pinch code overwrites it with the two finger positions.
     */
    public final RectF viewBounds = new RectF();
    /**
     * Keeps buffered single-touch points, the pinch start state and the time of the last lift from
     * one onTouchEvent call to the next.
     */
    public final EventTracker touchTracker = new EventTracker(this);
    public final int cellGapX;
    public final int cellGapY;
    public final int chartPadding;
    public Chart2 chart;
    public ChartRenderer chartRenderer;
    public ChartListener onChartChangedListener;
    public OnChartEditGestureListener onChartEditGestureListener;
    public Typeface typeface;
    public float textSize;
    public ChartDrawer chartOverPainter;
    public ChartTouchHandler onChartTouchListener;

    public ChartEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = getResources();

        cellGapX = res.getDimensionPixelSize(R.dimen.cell_gap_x);
        cellGapY = res.getDimensionPixelSize(R.dimen.cell_gap_y);
        chartPadding = res.getDimensionPixelSize(R.dimen.chart_padding);

        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        textSize = res.getDimension(R.dimen.chart_edit_label_text_size);
    }

    /**
     * Builds a centred black label paint and, as a side effect, measures the larger of the chart's
     * width and height as text into textBounds; for a 120 by 80 chart it measures "120". The
     * callers shown use only that measurement and discard the returned paint.
     */
    public final Paint createLabelPaint(Chart2 chart) {
        Paint paint = new Paint();

        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        paint.setColor(0xFF000000);
        paint.setTextAlign(Paint.Align.CENTER);

        final String sample = String.valueOf(Math.max(chart.width, chart.height));
        textBounds.setEmpty();
        paint.getTextBounds(sample, 0, sample.length(), textBounds);

        return paint;
    }

    /**
     * Fades the labels with zoom: the result is 0 below 60% of the default chart width, 255 above
     * 80%, and linear in between. For a default width of 500 the limits are 300 and 400, and a
     * drawn width of 350 gives (350-300)/(400-300)*255 = 127.
     */
    private int getLabelAlpha() {
        if (chart == null) return 0;

        // Uses the same default-width formula as onLayout, and relies on textBounds from the last
        // createLabelPaint call.
        final int width = (cellGapX * chart.width) + (textBounds.width() * 2) + (chartPadding * 2);

        final double fullAlphaZoom = width * 0.8;
        final double noAlphaZoom = width * 0.6;

        if (viewBounds.width() > fullAlphaZoom) {
            return 0xFF;
        } else if (viewBounds.width() < noAlphaZoom) {
            return 0x00;
        } else {
            double scale = (viewBounds.width() - noAlphaZoom) / (fullAlphaZoom - noAlphaZoom);
            return (int) (scale * 0xFF);
        }
    }

    /**
     * Splits viewBounds evenly into chart.width columns and chart.height rows and writes the
     * rectangle of cell (x, y) into outRect. With a 200-wide area and 10 columns, cell x = 3 spans
     * 60 to 80 from the left edge. outRect is left untouched when there is no chart or no
     * renderer.
     */
    public final void getCellBounds(@NonNull RectF outRect, int x, int y) {
        if (chart == null || chartRenderer == null) return;
        chartRenderer.insetBounds(chartBounds, viewBounds);

        final float cellWidth = viewBounds.width() / chart.width;
        final float cellHeight = viewBounds.height() / chart.height;

        outRect.set(
                0f, 0f,
                cellWidth, cellHeight
        );
        outRect.offset(viewBounds.left + (x * cellWidth), viewBounds.top + (y * cellHeight));
    }

    /**
     * Passes one touch point, together with the chart and the current viewBounds, to the touch
     * handler, and redraws only when the handler reports a change.
     */
    public final void notifyTouchPoint(float x, float y, int event) {
        if (chart == null || chartRenderer == null) return;
        chartRenderer.insetBounds(chartBounds, viewBounds);

        ChartTouchHandler handler = onChartTouchListener;
        if (handler == null) return;

        if (handler.onChartDrag(chart, viewBounds, x, y, event)) {
            invalidate();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final RectF bounds = chartBounds;
        // Runs only while chartBounds is empty, so a chart that has been zoomed or panned keeps
        // its place across later layout passes.
        if (bounds.isEmpty()) {
            // set the default chart size
            final Chart2 chart = this.chart;
            if (chart == null) return;

            // Called for its measurement of the label text into textBounds, which the size below
            // needs.
            createLabelPaint(chart);

            // The default size allows one gap per cell, plus room for a label and for padding on
            // each side. A 10-column chart with a 40 px gap, 20 px labels and 8 px padding is 400
            // + 40 + 16 = 456 px wide.
            int width = (cellGapX * chart.width) + (textBounds.width() * 2) + (chartPadding * 2);
            int height = (cellGapY * chart.height) + (textBounds.height() * 2) + (chartPadding * 2);

            float halfWidth = width * 0.5f;
            float halfHeight = height * 0.5f;

            float hw = (right - left) * 0.5f;
            float hh = (bottom - top) * 0.5f;

            float x = hw;
            float y = hh;

            // Centres the default-sized chart on the midpoint of the view.
            bounds.set(
                    x - halfWidth,
                    y - halfHeight,
                    x + halfWidth,
                    y + halfHeight
            );
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        EventTracker touchTracker = this.touchTracker;

        int action = event.getAction();
        PointF startCenter = touchTracker.startCenter;
        RectF startBounds = touchTracker.startBounds;
        // Works through the view that the tracker was constructed with.
        ChartEditorView view = touchTracker.view;
        RectF chartBounds = view.chartBounds;
        RectF viewBounds = view.viewBounds;

        if (action == MotionEvent.ACTION_DOWN) {
            // a new single-finger edit closes the previous transaction and opens a new one
            if (view.getChart() != null) {
                OnChartEditGestureListener listener = view.getOnChartEditGestureListener();
                if (listener != null) {
                    // The gesture listener is cast here, so it must be a ChartEditorFragment
                    // whenever a chart is set.
                    ChartEditorFragment fragment = (ChartEditorFragment) listener;
                    ChartTransaction transaction = fragment.dragSession;
                    if (transaction != null) {
                        transaction.commit();
                    }
                    MultiHolder chartModel = fragment.getViewModel().undoHistory;
                    fragment.dragSession = new ChartTransaction(chartModel);
                }
            }
            // Starting a gesture discards any buffered points and stores the down point as the
            // first entry.
            touchTracker.writeIndex = 0;
            touchTracker.bufferEvent(event.getX(), event.getY(), event.getAction());
            touchTracker.singleTouch = true;
        } else if ((event.getActionMasked() & MotionEvent.ACTION_POINTER_DOWN) != 0
                && !touchTracker.scaling && event.getPointerCount() == 2) {
            // a second finger starts a pinch, restoring the chart saved by the open transaction
            touchTracker.scaling = true;
            // Clearing singleTouch sends later moves down the pinch path instead of the buffered
            // single-touch path.
            touchTracker.singleTouch = false;
            if (view.getChart() != null) {
                OnChartEditGestureListener listener = view.getOnChartEditGestureListener();
                if (listener != null) {
                    ChartEditorFragment fragment = (ChartEditorFragment) listener;
                    ChartTransaction transaction = fragment.dragSession;
                    if (transaction != null) {
                        // A transaction is rejected if it was already closed. Here it is marked
                        // closed without a commit, and the model's tertiary value is set back to
                        // the transaction's originalChart before listeners are notified.
                        if (transaction.closed) {
                            throw new IllegalArgumentException("ChartTransaction is already closed");
                        }
                        transaction.closed = true;
                        MultiHolder chartModel = (MultiHolder) transaction.target;
                        chartModel.tertiary = (Chart2) transaction.originalChart;
                        chartModel.notifyChanged();
                    }
                    fragment.dragSession = null;
                }
            }
            // Points buffered before the second finger arrived are dropped without being
            // delivered.
            touchTracker.writeIndex = 0;
            viewBounds.set(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            viewBounds.sort();
            // The start span is the diagonal of the box around both fingers, which is the distance
            // between them. Later moves divide by it.
            touchTracker.startDistance = (float) Math.hypot(viewBounds.width(), viewBounds.height());
            float centerX = viewBounds.centerX();
            float centerY = viewBounds.centerY();
            // Records the chart rectangle and the finger midpoint at the start of the pinch. Every
            // move scales and shifts from these values, not from the previous move.
            startBounds.set(chartBounds);
            startCenter.set(centerX, centerY);
        }

        int currentAction = event.getAction();
        BufferedEvent[] events = touchTracker.events;
        if (currentAction != MotionEvent.ACTION_UP) {
            if (currentAction == MotionEvent.ACTION_MOVE) {
                // Pinch moves need exactly two pointers. If one finger is left after a pinch,
                // scaling stays set, so neither branch runs and moves are ignored until ACTION_UP.
                if (touchTracker.scaling && !touchTracker.singleTouch && event.getPointerCount() == 2) {
                    viewBounds.set(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    viewBounds.sort();
                    // The scale is the current finger distance over the start distance: fingers
                    // moving from 100 px to 150 px apart give 1.5.
                    float scale = Math.abs((float) Math.hypot(viewBounds.width(), viewBounds.height())
                            / touchTracker.startDistance);
                    float centerX = viewBounds.centerX();
                    float centerY = viewBounds.centerY();

                    Chart2 chart = view.getChart();
                    if (chart != null) {
                        view.createLabelPaint(chart);

                        int width = (view.cellGapX * chart.width) + (view.textBounds.width() * 2)
                                + (view.chartPadding * 2);
                        int height = (view.cellGapY * chart.height) + (view.textBounds.height() * 2)
                                + (view.chartPadding * 2);

                        // With a 500 by 300 default, a start size of 500 by 300 and a scale of 3,
                        // the new size of 1500 by 900 exceeds 1000 by 600, so both sides become
                        // 1000 by 600.
                        double minWidth = width * 0.4;
                        double minHeight = height * 0.4;
                        double maxWidth = width * 2.0;
                        double maxHeight = height * 2.0;

                        float newWidth = startBounds.width() * scale;
                        float newHeight = startBounds.height() * scale;

                        // keep the zoom between 40% and 200% of the default chart size
                        if (newWidth < minWidth || newHeight < minHeight) {
                            // When either side crosses a limit, both sides snap to that limit, so
                            // the chart takes the default's aspect ratio.
                            newWidth = (float) minWidth;
                            newHeight = (float) minHeight;
                        } else if (newWidth > maxWidth || newHeight > maxHeight) {
                            newWidth = (float) maxWidth;
                            newHeight = (float) maxHeight;
                        }

                        // The chart centre moves by as much as the finger midpoint has moved since
                        // the pinch began.
                        float dx = centerX - startCenter.x;
                        float dy = centerY - startCenter.y;
                        float x = startBounds.centerX() + dx;
                        float y = startBounds.centerY() + dy;
                        float halfWidth = newWidth * 0.5f;
                        float halfHeight = newHeight * 0.5f;

                        chartBounds.set(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
                        view.invalidate();
                        return true;
                    }
                } else if (!touchTracker.scaling && SystemClock.elapsedRealtime() - touchTracker.lastUpTime > 200L
                        && !touchTracker.bufferEvent(event.getX(), event.getY(), event.getAction())) {
                    // deliver the buffered points once the event isn't buffered
                    int count = touchTracker.writeIndex;
                    for (int i = 0; i < count; i++) {
                        BufferedEvent e = events[i];
                        view.notifyTouchPoint(e.x, e.y, e.event);
                    }
                    touchTracker.writeIndex = 0;
                    return true;
                }
            }
        } else {
            // The lift time blocks single-touch moves of the next gesture for 200 ms.
            touchTracker.lastUpTime = SystemClock.elapsedRealtime();
            touchTracker.singleTouch = false;
            touchTracker.scaling = event.getPointerCount() == 0;

            // process each event we received
            int count = touchTracker.writeIndex;
            // Buffered points are delivered in order before the final lift point, so the handler
            // sees the whole stroke.
            for (int i = 0; i < count; i++) {
                BufferedEvent e = events[i];
                view.notifyTouchPoint(e.x, e.y, e.event);
            }
            touchTracker.writeIndex = 0;

            // this is the current event
            view.notifyTouchPoint(event.getX(), event.getY(), MotionEvent.ACTION_UP);

            // The chart-changed listener is told after every lift, whether or not the handler
            // changed anything.
            Chart2 chart = view.getChart();
            if (chart != null) {
                ChartListener listener = view.getOnChartChangedListener();
                if (listener != null) listener.onChartUpdated(chart);
            }
        }
        // Every event is consumed, including those that no branch acted on.
        return true;
    }

    /**
     * Replaces the chart and builds a new renderer for it, or clears the renderer when the chart
     * is null.
     */
    public final void setChart(@Nullable Chart2 chart) {
        Chart2 oldChart = this.chart;

        this.chart = chart;

        this.chartRenderer = (chart == null) ? null : new ChartRenderer(
                chart, getContext(),
                0f,
                getResources().getDimension(R.dimen.editor_stroke_width),
                null, null,
                null,
                0,
                getResources().getDimensionPixelSize(R.dimen.chart_edit_label_text_size),
                getResources().getDimensionPixelSize(R.dimen.chart_padding),
                false,
                0f, 0f,
                // mask of the arguments left at their default values
                7412
        );

        // don't reset the chartBounds if the dimensions haven't changed,
        // just redraw the view
        if (oldChart != null && chart != null &&
                (oldChart.width == chart.width) &&
                (oldChart.height == chart.height)) {
            invalidate();
        } else {
            // Zeroing chartBounds makes the next onLayout compute a fresh default size centred in
            // the view. For a null chart the bounds stay empty.
            chartBounds.set(0, 0, 0, 0);
            requestLayout();
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        ChartRenderer chartRenderer = this.chartRenderer;
        if (chartRenderer == null) return;

        RectF viewBounds = this.viewBounds;
        // This also sets the width that getLabelAlpha reads during the draw call below.
        viewBounds.set(chartBounds);

        chartRenderer.draw(
                canvas,
                null, /* no listener */
                viewBounds,
                getLabelAlpha(),
                new RectF(canvas.getClipBounds())
        );

        ChartDrawer overPainter = chartOverPainter;
        if (overPainter != null) {
            // The over painter draws after the chart, so its output lies on top.
            overPainter.onDrawChart(this, canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ChartRenderer chartRenderer = this.chartRenderer;
        // Without a renderer the view takes no space.
        if (chartRenderer == null) {
            setMeasuredDimension(0, 0);
            return;
        }

        int width, height;

        // An exact spec is used as given; otherwise the renderer's preferred size is the starting
        // point.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = chartRenderer.preferredSize.getWidth();
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = chartRenderer.preferredSize.getHeight();
        }

        // Only AT_MOST supplies a limit. For any other mode the limit equals the size just chosen,
        // so that dimension never triggers growth.
        final int maxWidth = (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) ? MeasureSpec.getSize(widthMeasureSpec) : width;
        final int maxHeight = (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) ? MeasureSpec.getSize(heightMeasureSpec) : height;

        if ((width != maxWidth) || (height != maxHeight)) {
            // Grows only when both preferred sides are below their limits; otherwise the preferred
            // size is kept.
            if (width < maxWidth && height < maxHeight) {
                final int padding = chartPadding;

                // if the chart has the capacity to grow, grow the dimension
                // with the lower limit to that limit and scale the other
                // dimension by the same ratio.

                if (maxWidth < maxHeight) {
                    // Example: preferred 200 by 100, limits 600 by 800 and padding 10 give a ratio
                    // of 3, a width of 600 - 20 = 580 and a height of (100 - 20) * 3 = 240.
                    double ratio = maxWidth / (double) width;

                    width = maxWidth - padding * 2;
                    height = (int) ((height - padding * 2) * ratio);
                } else {
                    width = (int) ((width - padding * 2) * (maxHeight / (double) height));
                    height = maxHeight - padding * 2;
                }
            }
        }

        setMeasuredDimension(width, height);
    }

    public final ChartDrawer getChartOverPainter() {
        return chartOverPainter;
    }

    public final void setChartOverPainter(ChartDrawer chartOverPainter) {
        this.chartOverPainter = chartOverPainter;
        invalidate();
    }

    public final Chart2 getChart() {
        return chart;
    }

    public final ChartListener getOnChartChangedListener() {
        return onChartChangedListener;
    }

    public final void setOnChartChangedListener(ChartListener onChartChangedListener) {
        this.onChartChangedListener = onChartChangedListener;
    }

    public final void setOnChartEditGestureListener(OnChartEditGestureListener onChartEditGestureListener) {
        this.onChartEditGestureListener = onChartEditGestureListener;
    }

    public final OnChartEditGestureListener getOnChartEditGestureListener() {
        return onChartEditGestureListener;
    }

    public final Typeface getTypeface() {
        return typeface;
    }

    /**
     * Takes effect at the next createLabelPaint call, made from layout or a pinch. No redraw or
     * layout is requested here.
     */
    public final void setTypeface(@NonNull Typeface typeface) {
        this.typeface = typeface;
    }

    public final float getTextSize() {
        return textSize;
    }

    /**
     * Like setTypeface, this changes only later measurements and requests no redraw.
     */
    public final void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public final ChartTouchHandler getOnChartTouchListener() {
        return onChartTouchListener;
    }

    public final void setOnChartTouchListener(ChartTouchHandler onChartTouchListener) {
        this.onChartTouchListener = onChartTouchListener;
    }
}
