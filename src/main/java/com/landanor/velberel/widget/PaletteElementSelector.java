package com.landanor.velberel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.chart.ui.ClickActionHandler;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.VelberelHelpersKt;

import callbacks.OnPaletteElementSelectedListener;

import kotlin.jvm.functions.Function1;

/**
 * Shows the selected element of a palette. A click opens the palette as a grid in a popup
 * (elements wider than maxCount stitches are left out); choosing one selects it and tells
 * onPaletteElementSelected.
 */
public final class PaletteElementSelector extends AppCompatImageView {
    public static final int DEFAULT_VALUE = 0;

    /** The widest element (in stitches) the popup offers; null for no limit. */
    public Integer maxCount;
    public Palette2 palette;
    public int selectedPaletteIndex;
    private OnPaletteElementSelectedListener onPaletteElementSelected;

    public PaletteElementSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickActionHandler(0, this, context));
    }

    public final void setPalette(Palette2 palette) {
        this.palette = palette;
        showSelectedElement();
    }

    public final void setSelectedPaletteIndex(int index) {
        this.selectedPaletteIndex = index;
        showSelectedElement();
    }

    public final void setMaxElementWidth(int maxCount) {
        this.maxCount = maxCount;
    }

    public final OnPaletteElementSelectedListener getOnPaletteElementSelected() {
        return onPaletteElementSelected;
    }

    @SuppressWarnings("unchecked")
    public final void setOnPaletteElementSelected(Function1 listener) {
        if (listener == null || listener instanceof OnPaletteElementSelectedListener) {
            this.onPaletteElementSelected = (OnPaletteElementSelectedListener) listener;
        } else {
            this.onPaletteElementSelected = listener::invoke;
        }
    }

    private void showSelectedElement() {
        Palette2 palette = this.palette;
        PaletteElement2 element = palette != null ? palette.getElement(selectedPaletteIndex) : null;
        setImageDrawable(element != null ? VelberelHelpersKt.toStateDrawable(element, getContext()) : null);
    }
}
