/*
 * Shows a knitting chart passed in the launching intent through a fragment shader, with an export
 * action in the options menu. onCreate prefers a chart already held by ChartViewModel over the
 * intent extra, stores the chosen chart back into the view model, and finishes early if neither
 * source has one. Once the layout and toolbar are set up, a ChartGestureHandler built from the
 * ShaderView and chart supplies the uniforms for a ShaderProgram made from the bundled shader
 * asset. The scope field backs i() and is passed to A_2.f in onStop.
 */
package com.landanor.velberel.preview;

import app.dialog2.Logger;

import app.errors.MissingChartException;

import app.gl.ShaderProgram;

import app.knit.chart.Chart2;
import app.knit.chart.VelberelHelpersKt;

import app.velberel.ui.ChartClickHandler;

import app.support.FontCreator;

import chart.preview.ChartActivityValueProvider;
import chart.preview.ChartBitmapLoader;
import chart.preview.ChartGestureHandler;
import chart.preview.ChartViewModel;

import L3.o_2;

import T5.g_2;

import X5.h;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bugsnag.android.k;
import com.landanor.shaderview.ShaderView;
import com.landanor.velberel.R;

import f2.V_2;

import g6.j_2;
import g6.v_2;

import j.i_2;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;

import p6.A_2;
import p6.y_2;

import u6.c_2;

public final class ChartPreviewActivity extends i_2 implements y_2 {
    public static final int STABILITY;
    public final c_2 scope = A_2.c();
    public final o_2 viewModelHolder;

    static {
        STABILITY = 0;
    }

    public ChartPreviewActivity() {
        super();
        final ChartActivityValueProvider factoryProducer = new ChartActivityValueProvider(this, 0);
        // The three ChartActivityValueProvider instances differ only in their index argument.
        this.viewModelHolder = new o_2(v_2.a(ChartViewModel.class), new ChartActivityValueProvider(this, 1), factoryProducer, new ChartActivityValueProvider(this, 2));
    }

    @Override
    public final h i() {
        return this.scope.C;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            Intent intent = this.getIntent();
            j_2.d(intent, "getIntent(...)");
            Chart2 chart = VelberelHelpersKt.takeChartExtra(intent);
            o_2 holder = this.viewModelHolder;
            Chart2 savedChart = ((ChartViewModel) holder.getValue()).state;
            // A chart already in the view model wins over the intent extra, even when the intent
            // carries a different one.
            if (savedChart != null) {
                chart = savedChart;
            }

            // With no chart from either source, the intent state and a MissingChartException are
            // logged and the activity finishes before any layout is set, so no view is touched.
            if (chart == null) {
                Intent currentIntent = this.getIntent();
                j_2.d(currentIntent, "getIntent(...)");
                FontCreator.logIntentState(currentIntent);
                Logger.DEFAULT.logException(new MissingChartException());
                this.finish();
                return;
            }
            FontCreator.logChartInfo(chart);
            ((ChartViewModel) holder.getValue()).state = chart;
            this.setContentView(R.layout.activity_preview);
            View view = this.findViewById(R.id.toolbar);
            j_2.d(view, "findViewById(...)");
            Toolbar toolbar = (Toolbar) view;
            this.A(toolbar);
            toolbar.setNavigationOnClickListener(new ChartClickHandler(2, this));
            ShaderView shaderView = (ShaderView) this.findViewById(R.id.chartImage);
            ChartViewModel viewModel = (ChartViewModel) holder.getValue();
            ChartGestureHandler gestureHandler = new ChartGestureHandler(this, shaderView, chart);
            try {
                InputStream stream = this.getAssets().open("knitting_shader.frag");
                j_2.d(stream, "open(...)");
                Charset charset = o6.a_2.a;
                // The whole shader asset is read into one string before the program is built.
                String shaderSource = f3.a_2.K(new InputStreamReader(stream, charset));
                // The uniforms are copied to exactly four slots: if buildUniforms yields three
                // pairs the result is [p0, p1, p2, null], and any pairs past the fourth are
                // dropped.
                kotlin.Pair[] uniforms = Arrays.copyOf(gestureHandler.buildUniforms(), 4);
                j_2.e(uniforms, "uniforms");
                kotlin.Pair[] uniformsCopy = Arrays.copyOf(uniforms, uniforms.length);
                // The renderer field is assigned and passed to setRenderer in the same expression,
                // so both hold the same ShaderProgram.
                shaderView.setRenderer(shaderView.renderer = new ShaderProgram(shaderSource, uniformsCopy));
                return;
            } catch (Exception e) {
                // Any failure in reading the asset or building the program is rethrown with a
                // message made from the failure's class and the gesture handler's string form,
                // keeping the original as the cause.
                String message = v_2.a(e.getClass()).b() + " in " + gestureHandler;
                throw new Exception(message, e);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow, since
            // onCreate cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        A_2.f(this, null);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first stops repeated prepare calls from stacking duplicate items.
        menu.clear();
        this.getMenuInflater().inflate(R.menu.preview, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        j_2.e(item, "item");
        if (item.getItemId() == R.id.exportImage) {
            k.a(U5.y_2.U(new g_2("currentAction", "save preview")));
            V_2 fragmentManager = this.p();
            fragmentManager.getClass();
            f2.a_2 transaction = new f2.a_2(fragmentManager);
            // The ChartBitmapLoader fragment is added under the tag "ExportPreview" and committed,
            // with the "currentAction" key passed to k before the transaction and after it.
            transaction.g(0, new ChartBitmapLoader(), "ExportPreview", 1);
            transaction.e();
            k.b("currentAction");
            return true;
        }
        // Any other item is left to the default handling.
        return false;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is; the declared return
        // type only lets callers write "throw sneakyThrow(...)" so the compiler sees that path
        // end.
        throw (T) thrown;
    }
}
