/*
 * Draws a strip of stitch-number labels just above or below a chosen chart row view. There is one
 * label per cell, or, when cells are too narrow, labels for the cells that ChunkIterator yields.
 * The strip's rectangle is computed in onDraw and cached in labelRect until boundsValid is cleared
 * by a layout pass, a new row view or a new label position. Each draw then fills the strip's
 * background and places each label under its cell, using the row view's renderer.
 */
package com.landanor.velberel.widget;

import app.billing.ChartRenderer;
import app.chart.ui.ChartView;
import app.chart.ui.LabelPosition;
import app.dialog2.ChunkIterator;
import app.knit.chart.Chart2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.landanor.velberel.R;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;

public final class InformationOverlayView extends View {
    public final Paint textPaint;
    public final Paint backgroundPaint;
    public final Rect textBounds;
    public final RectF labelRect;
    public final RectF cellRect;

    public final int labelGap;

    /**
     * Passed to the chart's knitting style when stitches are numbered. Changing it redraws but
     * keeps the cached strip, because it does not affect geometry.
     */
    public int rowRepeatCount;

    public ChartView currentChartRowView;
    /**
     * False means labelRect must be recomputed on the next draw.
     */
    public boolean boundsValid;
    /**
     * NONE hides the labels; BELOW and ABOVE choose the side of the row view.
     */
    public @NonNull LabelPosition paintingLocation = LabelPosition.BELOW;

    public InformationOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.chart_number_text_color));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(getResources().getDimension(R.dimen.chart_edit_label_text_size));
        textPaint.setShadowLayer(3f, 0f, 0f, ContextCompat.getColor(context, R.color.chart_number_text_shadow_color));
        this.textPaint = textPaint;

        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.chart_number_text_bg_color));
        this.backgroundPaint = backgroundPaint;

        this.textBounds = new Rect();
        this.labelRect = new RectF();
        this.cellRect = new RectF();

        this.labelGap = getResources().getDimensionPixelSize(R.dimen.chart_padding);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // A new layout can move the row view, so the cached strip position is dropped.
        boundsValid = false;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (paintingLocation == LabelPosition.NONE) return;

        final ChartView currentView = this.currentChartRowView;
        if (currentView == null) return;

        final RectF labelRect = this.labelRect;
        final Paint textPaint = this.textPaint;
        final int labelGap = this.labelGap;
        final Rect textBounds = this.textBounds;

        boolean haveBounds = boundsValid;
        if (!haveBounds) {
            final Chart2 rowChart = currentView.chart;
            if (rowChart == null) return;
            // labelRect starts from the bounds that computeBounds gives for the row's chart.
            currentView.computeBounds(rowChart, labelRect);

            textPaint.getTextBounds("1", 0, 1, textBounds);
            // The height comes from the digit "1" plus a gap above and below. Because bottom is
            // set as a coordinate, the strip has that height only when computeBounds leaves top at
            // zero.
            labelRect.bottom = textBounds.height() + (labelGap * 2);

            LabelPosition paintingLocation = this.paintingLocation;
            if (paintingLocation == LabelPosition.BELOW) {
                // Places the strip one gap below the row view's bottom edge; for ABOVE it ends one
                // gap above the view's top edge.
                labelRect.offset(0, currentView.getBottom() + labelRect.top + labelGap);
            } else if (paintingLocation == LabelPosition.ABOVE) {
                labelRect.offset(0, currentView.getTop() - labelRect.height() - labelGap);
            }

            boundsValid = true;
        }

        final ChartRenderer renderer = currentView.getChartPainter();
        if (renderer == null) return;

        final Chart2 chart = currentView.getChart();
        if (chart == null) return;

        final int rowIndex = currentView.getRowIndex();

        canvas.drawRect(
                labelRect.left, labelRect.top, labelRect.right, labelRect.bottom,
                backgroundPaint
        );

        final RectF cellRect = this.cellRect;

        // first of all, find the largest width we need to worry about
        String measureString = String.valueOf(chart.width * 10);
        // Multiplying by 10 gives a number one digit longer than the chart width, such as 240 for
        // 24 columns, which serves as the estimated label width.
        textPaint.getTextBounds(measureString, 0, measureString.length(), textBounds);

        final int rowRepeatCount = this.rowRepeatCount;

        final IntIterator cellsToMeasureIterator;

        // Thins out the labels when the strip's width per cell is less than that estimate.
        if ((labelRect.width() / chart.width) < textBounds.width()) {
            // groupings of cell label indexes
            final double bucketCount = ((double) chart.width) / (labelRect.width() / textBounds.width());
            final int bucketSize = ((int) bucketCount == bucketCount) ? (int) bucketCount : (int) bucketCount + 1;

            cellsToMeasureIterator = new ChunkIterator(chart.width - 1, bucketSize);
        } else {
            // Otherwise every cell from 0 to chart.width - 1 gets a label.
            cellsToMeasureIterator = new IntProgressionIterator(0, chart.width - 1, 1);
        }

        while (cellsToMeasureIterator.hasNext()) {
            final int cellIndex = cellsToMeasureIterator.nextInt();
            final String labelText = String.valueOf(
                    chart.knittingStyle.stitchIndex(cellIndex, chart.width, rowRepeatCount)
            );

            // Each label is centred horizontally on its cell's rectangle within the strip.
            renderer.cellBounds(cellIndex, rowIndex, labelRect, cellRect);
            textPaint.getTextBounds(labelText, 0, labelText.length(), textBounds);

            // The baseline is set so that the text's lowest pixel sits one gap above the strip's
            // bottom edge.
            canvas.drawText(
                    labelText,
                    cellRect.centerX(), labelRect.bottom - textBounds.bottom - labelGap,
                    textPaint
            );
        }
    }

    public final ChartView getCurrentChartRowView() {
        return currentChartRowView;
    }

    public final void setCurrentChartRowView(ChartView currentChartRowView) {
        this.currentChartRowView = currentChartRowView;
        // A different row view needs its own strip position.
        boundsValid = false;

        invalidate();
    }

    public final @NonNull LabelPosition getPaintingLocation() {
        return paintingLocation;
    }

    public final void setPaintingLocation(@NonNull LabelPosition paintingLocation) {
        if (this.paintingLocation != paintingLocation) {
            this.paintingLocation = paintingLocation;
            boundsValid = false;
            invalidate();
        }
    }

    public final int getRowRepeatCount() {
        return rowRepeatCount;
    }

    public final void setRowRepeatCount(int rowRepeatCount) {
        if (rowRepeatCount != this.rowRepeatCount) {
            this.rowRepeatCount = rowRepeatCount;
            invalidate();
        }
    }
}
