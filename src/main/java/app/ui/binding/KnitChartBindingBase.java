/*
 * Holds the widgets of the knit chart screen, plus the view model and activity that subclasses
 * bind, and declares setActivity and setViewModel for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;

import com.landanor.velberel.knit.KnitChartActivity;
import com.landanor.velberel.widget.InformationOverlayView;
import com.landanor.velberel.widget.SymbolLegendView;

import stub.StubProxy;
import app.velberel.ui.ChartViewModel;

public abstract class KnitChartBindingBase extends Y1.m_2 {
    public final InformationOverlayView informationOverlay;
    public final ViewSwitcher viewSwitcher;
    public final AppCompatImageView imageView;
    public final FrameLayout frame;
    public final TextSwitcher textSwitcher;
    public final SymbolLegendView symbolLegend;
    public final AppCompatImageView zoomButton;
    public final StubProxy chartRowUi;
    /**
     * Kept separate from chartModel; this class never copies one into the other.
     */
    public ChartViewModel viewModel;
    /** The view model as the row bindings read and set it. */
    public ChartViewModel chartModel;
    /** The row's knitting-style icon, as the row bindings name it. */
    public final AppCompatImageView rowImage;
    /**
     * Only declared here; filling it is left to setActivity in subclasses.
     */
    public KnitChartActivity activity;

    public KnitChartBindingBase(Y1.d_2 component, View root, StubProxy observableBinder, InformationOverlayView overlayView, ViewSwitcher viewSwitcher, AppCompatImageView imageView, FrameLayout frameLayout, TextSwitcher textSwitcher, SymbolLegendView symbolLegend, AppCompatImageView zoomButton) {
        super(7, root, component);
        // The observableBinder argument is stored as chartRowUi.
        this.chartRowUi = observableBinder;
        this.informationOverlay = overlayView;
        this.viewSwitcher = viewSwitcher;
        this.imageView = imageView;
        // rowImage is the same object as imageView, so either name reaches one view.
        this.rowImage = imageView;
        this.frame = frameLayout;
        this.textSwitcher = textSwitcher;
        this.symbolLegend = symbolLegend;
        this.zoomButton = zoomButton;
    }

    public abstract void setActivity(KnitChartActivity activity);
    public abstract void setViewModel(ChartViewModel viewModel);
}
