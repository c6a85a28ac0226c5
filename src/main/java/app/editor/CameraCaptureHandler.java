/*
 * Holds two untyped slots, primary and collector, whose meaning depends on kind, the number each
 * constructor fixes. The typed constructors set kind 3 (a chart editor activity with a new palette
 * fragment), 4 (a context with a chart), 9 (a context alone) and 15 (an empty map with a handler),
 * while the general constructor accepts any kind and values. b and f read collector as a camera
 * capture result, and openPaletteEditor reads primary as a chart editor activity, so each works
 * only on an instance built with matching objects.
 */
package app.editor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.edit.palette.PaletteElementEditorActivity;

import app.dispatch.TaggedDelegate;
import app.editor2.PaletteFragment;
import app.knit.chart.Chart2;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;

public class CameraCaptureHandler
{
    /**
     * Fixed at construction; no shown method reads it except toString, whose switch ignores it.
     */
    public final int kind;
    public Object primary;
    public Object collector;

    /** Kind 3 (editor presenter): the names the bindings read primary and collector by. */
    public Object activity;
    /**
     * Copied from collector once in the kind-3 constructor; later writes to primary or collector
     * do not update this alias or activity.
     */
    public Object paletteSelector;

    /** Kind 4 (exporter): the names the export fragments read primary and collector by. */
    public Object context;
    /**
     * Like context, a one-time copy made by the kind-4 constructor, not kept in step with primary
     * or collector.
     */
    public Object chart;

    public CameraCaptureHandler(final int kind, final Object primary, final Object collector) {
        this.kind = kind;
        this.primary = primary;
        this.collector = collector;
    }

    /**
     * Returns the sensor timestamp, or -1 when the result carries none; only the general
     * constructor can store a TotalCaptureResult, and with collector null (kind 9) the call throws
     * NullPointerException.
     */
    public long b() {
        final Long n = ((TotalCaptureResult)this.collector).get(CaptureResult.SENSOR_TIMESTAMP);
        if (n == null) {
            return -1L;
        }
        return n;
    }

    /**
     * Same cast as b, without reading anything; with collector null it returns null.
     */
    public CaptureResult f() {
        return (TotalCaptureResult)this.collector;
    }
    
    /**
     * n is the palette index; primary must be a ChartEditorActivity, and the method returns
     * without starting anything when either view-model holder or its value is null.
     */
    public void openPaletteEditor(final int n) {
        final ChartEditorActivity chartEditorActivity = (ChartEditorActivity) this.primary;
        final androidx.lifecycle.C_2 paletteData = chartEditorActivity.getViewModel().palette;
        if (paletteData != null) {
            final Palette2 palette = (Palette2) paletteData.d();
            if (palette != null) {
                final androidx.lifecycle.C_2 chartData = chartEditorActivity.getViewModel().chart;
                if (chartData != null) {
                    final Chart2 chart2 = (Chart2) chartData.d();
                    if (chart2 != null) {
                        // n is narrowed to a byte before the search, so 200 is looked for as -56;
                        // the flag is true when any chart cell holds that value.
                        final boolean elementUsed = kotlin.collections.ArraysKt.contains(chart2.content, (byte) n);
                        // The palette travels wrapped in a PaletteHolder, and request code 14 is
                        // what the activity sees when the editor returns.
                        chartEditorActivity.startActivityForResult(new Intent(chartEditorActivity, PaletteElementEditorActivity.class).putExtra("com.landanor.velberel.editor.extra.PALETTE", new PaletteHolder(palette)).putExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", n).putExtra("com.landanor.velberel.editor.extra.ELEMENT_USED_FLAG", elementUsed), 14);
                    }
                }
            }
        }
    }

    /**
     * A long click on a palette cell opens the element editor for that cell, as openPaletteEditor.
     */
    public void onPaletteCellLongClick(final int index) {
        openPaletteEditor(index);
    }

    @Override
    public String toString() {
        // Only a default branch exists, so every kind gives Object's default string.
        switch (this.kind) {
            default: {
                return super.toString();
            }
        }
    }

    public CameraCaptureHandler(final ChartEditorActivity chartEditorActivity) {
        this.kind = 3;
        this.primary = chartEditorActivity;
        // Each kind-3 handler gets its own new PaletteFragment.
        this.collector = new PaletteFragment();
        this.activity = this.primary;
        this.paletteSelector = this.collector;
    }

    public CameraCaptureHandler(final Context context, final Chart2 o) {
        this.kind = 4;
        this.primary = context;
        this.collector = o;
        this.context = context;
        this.chart = o;
    }

    public CameraCaptureHandler(final Context context) {
        this.kind = 9;
        this.collector = null;
        this.primary = context;
    }

    /**
     * primary starts as a new empty map.
     */
    public CameraCaptureHandler(final Handler handler) {
        this.kind = 15;
        this.primary = new HashMap<>();
        this.collector = handler;
    }

}
