/*
 * Builds the settings screen with Compose. settingsContent lays out a column of options from the
 * SettingsViewModel state, settingsOptions shows the info overlay switch and animates
 * InfoOverlayContent in and out with it, and drawInfoIcon renders a preview of defaultStyle under
 * the grid-on-top switch. State flows one way: settingsContent reads SettingsState values and
 * passes them down as plain arguments, while changes go back through lambdas built around the same
 * state holder. Each function can skip its body when its change bits show nothing new and
 * composer.x() allows it, and each one ends by storing a restart lambda that carries its own
 * arguments.
 */
package app.settings;

import B0.o_2;

import app.billing.ChartRenderer;
import app.chart.render.ChartDrawable;
import app.chart.ui.LabelPosition;
import app.knit.chart.Chart2;
import app.knit.chart.CutElement;
import app.knit.chart.NamedElement;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.support.FontCreator;

import a1.U_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import b1.Q_2;
import b1.g0_2;

import c0.B_2;
import c0.C_2;
import c0.I_2;

import d0.E_2;
import d0.f0_2;

import e0.N_2;
import e0.e0_2;

import n0.V0_2;

import p0.K0_2;
import p0.W_2;
import p0.k0_2;
import p0.p_2;

public abstract class SettingsScreens {
    /**
     * Built once when the class loads and shared by every drawInfoIcon call; each call wraps it in
     * a new ChartRenderer together with that call's gridOnTop flag.
     */
    public static final Chart2 defaultStyle;

    static {
        NamedElement namedElement = new NamedElement(1, 0, 6);
        CutElement cutElement = new CutElement(4, 2, 0, true, false, 0, 96);
        PaletteElement2[] paletteElements = {namedElement, cutElement};
        Palette2 palette = new Palette2(paletteElements);
        byte[] renderValues = {0, 0, 1, 0, 0, 0, 0, 0};
        defaultStyle = new Chart2(8, 1, 1, null, palette, renderValues, null, null, null, 960);
    }

    // Preview image of the default style, rendered with the given grid-on-top flag.
    public static void drawInfoIcon(boolean gridOnTop, p_2 composer, int changed) {
        composer.S(25817668);
        // The flag contributes 32 when changed and 16 when not, and the mask 19 keeps that 16 bit
        // plus the low two. settingsContent passes changed 6. With an unchanged flag, 6|16 is 22
        // and 22 & 19 is 18, so the body may be skipped. With a changed flag, 6|32 is 38 and 38 &
        // 19 is 2, so the preview is drawn again.
        if (((changed | (composer.g(gridOnTop) ? 32 : 16)) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            K0_2 composeUiContext = Q_2.b;
            Context context = (Context) composer.k(composeUiContext);
            Chart2 style = defaultStyle;

            ChartRenderer chartRenderer =
                    new ChartRenderer(style, context, 0.0f, 0.0f, null, null, null, 0, null, 0, gridOnTop, 0.0f,
                            0.0f, 7164);
            ChartDrawable chartDrawable = new ChartDrawable(chartRenderer, false, 6);
            Object defaultPainter = q3.c_2.a;
            composer.R(-1791785141);
            composer.R(-3686930);
            // The painter wrapping drawable.mutate() is keyed on chartDrawable, which this branch
            // creates anew each time it runs.
            boolean changedInstance =
                    composer.f(chartDrawable);
            Object cachedPainter = composer.G();
            p0.Q_2 composer2 = p0.l_2.a;
            if (changedInstance || cachedPainter == composer2) {
                Drawable mutate = chartDrawable.mutate();
                g6.j_2.d(mutate, "drawable.mutate()");
                cachedPainter = new q3.a_2(mutate);
                composer.Z(cachedPainter);
            }
            composer.p(false);
            N0.c_2 painter = (N0.c_2) cachedPainter;
            composer.p(false);


            // Both preview dimensions come from resources through getDimension. Each is divided by
            // the j() value of the local read from g0_2.f and then becomes the width or height of
            // the size modifier.
            float dimension = ((Context) composer.k(composeUiContext)).getResources().getDimension(2131166068)
                    / ((t1.b_2) composer.k(g0_2.f)).j();
            float dimension2 = ((Context) composer.k(composeUiContext)).getResources().getDimension(2131166067)
                    / ((t1.b_2) composer.k(g0_2.f)).j();
            B0.m_2 size = androidx.compose.foundation.layout.c_2.e(dimension, dimension2);

            // Centres the preview horizontally; the alignment element is chained after the fixed
            // size before the painter is drawn.
            HorizontalAlignElement element = new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());

            m4.a_2.a(painter, A1.f_2.s((U_2) size, element), null, null, 0.0f, composer, 48);
        }

        // Runs on both branches. When r() returns an object, its d receives a ChartFlagLambda
        // holding gridOnTop and changed, so the function can be called again with the same
        // arguments.
        k0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ChartFlagLambda(gridOnTop, changed);
        }
    }

    public static void settingsOptions(
            boolean chartFlag,
            LabelPosition ChartFileHelper,
            f6.e_2 signingHelper,
            p_2 chartRenderer,
            int chartScreen) {
        chartRenderer.S(543510208);
        // chartFlag sets 4 when changed and 2 when not, the location sets 32 or 16, and
        // chartScreen adds the caller's bits. settingsContent passes 384. With neither argument
        // changed, dirty is 2|16|384 = 402, and 402 & 147 is 146, which lets the body be skipped
        // when x() is true. A changed flag gives 404, and 404 & 147 is 144, so the body runs.
        int dirty = (chartRenderer.g(chartFlag) ? 4 : 2)
                | chartScreen
                | (chartRenderer.f(ChartFileHelper) ? 32 : 16);
        if ((dirty & 147) == 146 && chartRenderer.x()) {
            chartRenderer.L();
        } else {
            String label = o4.f_2.R(2131886317, chartRenderer);

            chartRenderer.Q(-133324615);
            // Each of these is 1 only when the matching argument's bits mark it as changed: 4
            // inside mask 14 for chartFlag, and 32 inside mask 112 for the location.
            int loadChart = (dirty & 14) == 4 ? 1 : 0;
            int saveChartTo = (dirty & 112) == 32 ? 1 : 0;
            Object presenterState = chartRenderer.G();
            p0.Q_2 changedInstance = p0.l_2.a;
            // The toggle action captures chartFlag and the location, so it is rebuilt whenever
            // either of them changes or the slot is still empty.
            if ((loadChart | saveChartTo) != 0 || presenterState == changedInstance) {
                presenterState =
                        new LocationToggleAction(signingHelper, ChartFileHelper, chartFlag);
                chartRenderer.Z(presenterState);
            }
            f6.a_2 lambda = (f6.a_2) presenterState;
            chartRenderer.p(false);
            B0.m_2 clickable =
                    androidx.compose.foundation.a_2.d(lambda);
            // Shifting dirty left by three moves chartFlag's change bits from mask 14 into mask
            // 112, so 4 becomes 32 and 2 becomes 16.
            FontCreator.LabeledSwitch(label, chartFlag, clickable, chartRenderer, (dirty << 3) & 112);

            G.e_2.d(androidx.compose.foundation.layout.c_2.d(8), chartRenderer);

            // Enter and exit transitions of the location options.
            E_2 verticalArrangement = c0.w_2.a;
            Object alignment = f0_2.a;
            long dims = m4.a_2.b(1, 1);
            E_2 enterSpec = d0.c_2.h(1, new t1.i_2(dims));
            B0.c_2 clipRect = B0.a_2.l0;
            c0.i_2 affineTransformMode = c0.i_2.g0;
            B0.c_2 topEdge = B0.a_2.j0;
            boolean fromTopEdge = g6.j_2.a(clipRect, topEdge);
            B0.d_2 exitAlignment = B0.a_2.e0;
            B0.d_2 edgeAlignment = B0.a_2.h0;
            B0.d_2 topAlignment = B0.a_2.X;
            // enterAlignment comes from comparing clipRect first with topEdge and then with
            // itself, falling back to B0.a_2.e0, the starting value of exitAlignment.
            B0.d_2 enterAlignment =
                    fromTopEdge ? topAlignment : g6.j_2.a(clipRect, clipRect) ? edgeAlignment : exitAlignment;
            c0.v_2 scaleBox = new c0.v_2(affineTransformMode, 0);
            B_2 rotateHandler = new B_2(new I_2(null, new c0.p_2(enterAlignment, scaleBox, enterSpec), null, 59));
            long exitDims = m4.a_2.b(1, 1);
            E_2 exitSpec = d0.c_2.h(1, new t1.i_2(exitDims));
            c0.i_2 exitTransformMode = c0.i_2.h0;
            // exitAlignment goes through the same two comparisons as enterAlignment, so both
            // transitions use the same alignment. Only the transform mode (g0 versus h0) and the
            // c0.v_2 index (0 versus 1) differ.
            if (g6.j_2.a(clipRect, topEdge)) {
                exitAlignment = topAlignment;
            } else if (g6.j_2.a(clipRect, clipRect)) {
                exitAlignment = edgeAlignment;
            }
            c0.v_2 exitScaleBox = new c0.v_2(exitTransformMode, 1);

            // chartFlag controls the visibility of InfoOverlayContent, which receives the same
            // callback and location. The last argument keeps chartFlag's change bits (dirty & 14)
            // and ORs in the fixed bits 0x30d80.
            androidx.compose.animation.a_2.b(chartFlag, null, rotateHandler,
                    new C_2(new I_2(null, new c0.p_2(exitAlignment, exitScaleBox, exitSpec), null, 59)), null,
                    x0.b_2.c(-664745064, new InfoOverlayContent(signingHelper, ChartFileHelper), chartRenderer),
                    chartRenderer, (dirty & 14) | 0x30d80);
        }

        // Stores a LocationSwapAction carrying all four arguments, including the original
        // chartScreen rather than dirty.
        k0_2 scopeUpdate = chartRenderer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new LocationSwapAction(chartFlag, ChartFileHelper, signingHelper, chartScreen);
        }
    }

    public static void settingsContent(SettingsViewModel settingsViewModel, p_2 composer, int changed) {
        composer.S(1678304266);
        // The view model contributes 4 when h reports it changed and 2 otherwise. With changed 0
        // and an unchanged model, the masked value is 2, so the body is skipped whenever x() is
        // also true.
        if (((changed | (composer.h(settingsViewModel) ? 4 : 2)) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
            }
            composer.q();
            composer.Q(-1985116493);
            Object stringResource;
            stringResource = composer.G();
            p0.Q_2 lastCreated = p0.l_2.a;
            // Taken from the view model only when the slot is empty, with no key; later runs reuse
            // the stored holder.
            if (stringResource == lastCreated) {
                stringResource = settingsViewModel.state;
                composer.Z(stringResource);
            }
            W_2 presenterState = (W_2) stringResource;
            composer.p(false);
            B0.j_2 baseModifier = B0.j_2.a;
            Object[] inputs = new Object[0];
            o0.t_2 registerBackHandler;
            registerBackHandler = e0_2.i0;
            // The factory N_2(0, 2) is cached under key 0 and passed with an empty inputs array to
            // y6.b_2.F. The result feeds the b_2 element, which is chained before padding 8 on the
            // column's modifier.
            boolean onFocusEnter = composer.d(0);
            Object onFocusEvent = composer.G();
            if (onFocusEnter || onFocusEvent == lastCreated) {
                onFocusEvent = new N_2(0, 2);
                composer.Z(onFocusEvent);
            }
            e0_2 focusManager = (e0_2) y6.b_2.F(inputs, registerBackHandler,
                    (f6.a_2) onFocusEvent, composer);
            B0.m_2 scrollModifier = o_2.a(baseModifier, new androidx.compose.foundation.b_2(1, focusManager));
            B0.m_2 padBottom;
            padBottom = androidx.compose.foundation.layout.b_2.c(baseModifier, 8);
            B0.m_2 populateValue;
            populateValue = scrollModifier.d(padBottom);
            h0.b_2 centerChild;
            centerChild = h0.d_2.a;
            h0.n_2 wrapperMeasureFun;
            wrapperMeasureFun = h0.l_2.a(composer);
            int alpha = composer.P;
            p0.g0_2 localMap;
            localMap = composer.m();
            B0.m_2 playMediaResource;
            playMediaResource = o_2.c(populateValue, composer);
            composer.T();
            a1.n_2 getDensity = a1.i_2.b;
            if (composer.O) {
                composer.l(getDensity);
            } else {
                composer.c0();
            }
            p0.d_2.L(a1.i_2.e, wrapperMeasureFun, composer);
            p0.d_2.L(a1.i_2.d, localMap, composer);
            a1.h fill;
            fill = a1.i_2.f;
            if (composer.O || !g6.j_2.a(composer.G(), Integer.valueOf(alpha))) {
                c0.a_2.o(alpha, composer, alpha, fill);
            }
            p0.d_2.L(a1.i_2.c, playMediaResource, composer);
            boolean softGridOverlay;
            // Every value below is read through getValue() at its point of use, so each option
            // reflects the holder's current SettingsState.
            softGridOverlay = ((SettingsState) presenterState.getValue()).infoOverlayEnabled;
            LabelPosition infoOverlayLocation = ((SettingsState) presenterState.getValue()).infoOverlayLocation;
            composer.Q(-1839226480);
            Object render3DObject = composer.G();
            if (render3DObject == lastCreated) {
                // Cached once with no key. It captures the holder object, which is itself cached,
                // rather than a current value.
                render3DObject = new ChartEditLambda(0, presenterState);
                composer.Z(render3DObject);
            }
            f6.e_2 onLocationChange =
                    (f6.e_2) render3DObject;
            composer.p(false);
            // The 384 becomes chartScreen in settingsOptions, where its 128 bit is part of the
            // skip mask 147.
            settingsOptions(softGridOverlay, infoOverlayLocation, onLocationChange, composer, 384);

            G.e_2.d(androidx.compose.foundation.layout.c_2.d(32), composer);

            String loadChart = o4.f_2.R(2131886288, composer);
            // softGridOverlay is reused here to hold gridOnTop, and below to hold textToolEnabled.
            softGridOverlay = ((SettingsState) presenterState.getValue()).gridOnTop;
            composer.Q(-1839213209);
            render3DObject = composer.G();
            if (render3DObject == lastCreated) {
                // Index 0 selects this switch's toggle; the text tool switch below uses index 1
                // with the same holder.
                render3DObject = new ToggleStateLambda(presenterState, 0);
                composer.Z(render3DObject);
            }
            f6.a_2 lambda = (f6.a_2) render3DObject;
            composer.p(false);
            FontCreator.LabeledSwitch(loadChart, softGridOverlay, androidx.compose.foundation.a_2.d(lambda),
                    composer, 0);
            // The preview reads gridOnTop again and passes changed 6, the value drawInfoIcon's
            // skip check is traced with.
            drawInfoIcon(((SettingsState) presenterState.getValue()).gridOnTop, composer, 6);

            G.e_2.d(androidx.compose.foundation.layout.c_2.d(32), composer);

            loadChart = o4.f_2.R(2131886283, composer);
            softGridOverlay = ((SettingsState) presenterState.getValue()).textToolEnabled;
            composer.Q(-1839200909);
            render3DObject = composer.G();
            if (render3DObject == lastCreated) {
                render3DObject = new ToggleStateLambda(presenterState, 1);
                composer.Z(render3DObject);
            }
            lambda = (f6.a_2) render3DObject;
            composer.p(false);
            FontCreator.LabeledSwitch(loadChart, softGridOverlay, androidx.compose.foundation.a_2.d(lambda),
                    composer, 0);

            loadChart = o4.f_2.R(2131886390, composer);
            long sp = o4.f_2.u(14);
            B0.m_2 end;
            end = androidx.compose.foundation.layout.b_2.d(baseModifier, 16, 0.0F, 0.0F, 0.0F, 14);
            // The last text line of the column, padded by 16 and sized from o4.f_2.u(14); the
            // p(true) after it closes the column opened above.
            V0_2.b(loadChart, end, 0L, sp, 0L, 0L, 0, false, 0, 0, null, composer, 3120, 131060);
            composer.p(true);
        }

        // The restart lambda reuses ChartEditLambda, the same class as the location callback, here
        // built from the view model and changed.
        k0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ChartEditLambda(settingsViewModel, changed);
        }
    }
}
