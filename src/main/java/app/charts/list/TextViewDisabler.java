/*
 * Coroutine body that disables one TextView: invoke builds a fresh instance through j with the
 * given continuation and runs its m step with Unit.
 */
package app.charts.list;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TextViewDisabler extends Z5.i_2 implements Function2<Object, Object, Object> {
    public final TextView view;

    public TextViewDisabler(TextView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        TextViewDisabler disabler = (TextViewDisabler) j((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        disabler.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        // Only the view is carried over; the value argument is ignored.
        return new TextViewDisabler(view, continuation);
    }

    @Override
    public final Object m(Object result) {
        a.a_2.z(result);
        // Runs after a.a_2.z has been given the result; nothing here enables the view again.
        view.setEnabled(false);
        return Unit.INSTANCE;
    }
}
