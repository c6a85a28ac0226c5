/*
 * Function1 whose behaviour is chosen by the type code given at construction. Type 0 renders a
 * ChartRenderer into a ChartDrawable's bounds on the canvas passed in; every other code returns
 * Unit and does nothing.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.billing.ChartRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCallbackAction implements Function1 {
    public final int type;
    public final Object target;
    public final Object argument;

    public DrawCallbackAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Canvas canvas = (Canvas) obj;
                ChartDrawable chartDrawable = (ChartDrawable) this.target;
                // Moves the rectangle to the origin and keeps its size, so the renderer draws in
                // local coordinates; the set call after drawing restores it from getBounds.
                chartDrawable.bounds.offsetTo(0.0f, 0.0f);
                RectF rectF = chartDrawable.bounds;
                ((ChartRenderer) this.argument).draw(canvas, null, rectF, 255, rectF);
                rectF.set(chartDrawable.getBounds());
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
