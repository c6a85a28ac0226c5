/*
 * Observer that forwards each value it receives to a wrapped one-argument function. kind records
 * which concrete type the delegate is cast back to. onChanged calls the delegate's i with the
 * value, and a() exposes the delegate. equals and hashCode work on the delegate alone, so two
 * wrappers around the same function count as equal.
 */
package app.zalrinia.ui;

import androidx.lifecycle.Observer;

import app.actions.ActionFunction;
import app.billing.MainActivityAction;
import app.chart.ui.PaletteTransform;

public final class DelegatingObserver implements Observer, g6.f_2 {
    /**
     * Picks the cast used in every method. The one-argument constructor fixes it at 1, and any
     * value above 10 takes the ActionFunction branch.
     */
    public final int kind;
    /**
     * Stored under the wider type and cast back per kind. If kind does not match the delegate's
     * real class, the first call that casts it throws ClassCastException.
     */
    public final T5.c_2 delegate;

    /**
     * Always kind 1, so the function passed in must be a g6.k.
     */
    public DelegatingObserver(f6.c_2 function1) {
        this.kind = 1;
        this.delegate = (g6.k) function1;
    }

    /**
     * Returns the delegate itself. equals on another wrapper compares its own delegate against
     * this result.
     */
    @Override
    public final T5.c_2 a() {
        switch (this.kind) {
            case 0:
                return (ChartCallback) this.delegate;
            case 1:
                return (g6.k) this.delegate;
            case 2:
                return (MainActivityAction) this.delegate;
            case 3:
                return (ActionFunction) this.delegate;
            case 4:
                return (ActionFunction) this.delegate;
            case 5:
                return (ActionFunction) this.delegate;
            case 6:
                return (PaletteTransform) this.delegate;
            case 7:
                return (ActionFunction) this.delegate;
            case 8:
                return (ActionFunction) this.delegate;
            case 9:
                return (ActionFunction) this.delegate;
            case 10:
                return (ActionFunction) this.delegate;
            default:
                return (ActionFunction) this.delegate;
        }
    }

    /**
     * Every case passes the value unchanged to the delegate's i. Kinds 3, 4, 5 and 7 through 10
     * and the default all take the same ActionFunction route.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((ChartCallback) this.delegate).i(obj);
                return;
            case 1:
                ((f6.c_2) ((g6.k) this.delegate)).i(obj);
                return;
            case 2:
                ((MainActivityAction) this.delegate).i(obj);
                return;
            case 3:
                ((ActionFunction) this.delegate).i(obj);
                return;
            case 4:
                ((ActionFunction) this.delegate).i(obj);
                return;
            case 5:
                ((ActionFunction) this.delegate).i(obj);
                return;
            case 6:
                ((PaletteTransform) this.delegate).i(obj);
                return;
            case 7:
                ((ActionFunction) this.delegate).i(obj);
                return;
            case 8:
                ((ActionFunction) this.delegate).i(obj);
                return;
            case 9:
                ((ActionFunction) this.delegate).i(obj);
                return;
            case 10:
                ((ActionFunction) this.delegate).i(obj);
                return;
            default:
                ((ActionFunction) this.delegate).i(obj);
                return;
        }
    }

    /**
     * Only objects that are both an Observer and a g6.f_2 can match. The other object's kind is
     * never read: wrappers of kind 0 and kind 1 around the same ChartCallback compare equal,
     * because both a() calls return that one instance.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((ChartCallback) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((g6.k) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((MainActivityAction) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((ActionFunction) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((ActionFunction) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((ActionFunction) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((PaletteTransform) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((ActionFunction) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((ActionFunction) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((ActionFunction) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((ActionFunction) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof g6.f_2)) {
                    return ((ActionFunction) this.delegate).equals(((g6.f_2) obj).a());
                }
                return false;
        }
    }

    /**
     * Hashes only the delegate, so objects that equals treats as equal also share a hash code.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((ChartCallback) this.delegate).hashCode();
            case 1:
                return ((g6.k) this.delegate).hashCode();
            case 2:
                return ((MainActivityAction) this.delegate).hashCode();
            case 3:
                return ((ActionFunction) this.delegate).hashCode();
            case 4:
                return ((ActionFunction) this.delegate).hashCode();
            case 5:
                return ((ActionFunction) this.delegate).hashCode();
            case 6:
                return ((PaletteTransform) this.delegate).hashCode();
            case 7:
                return ((ActionFunction) this.delegate).hashCode();
            case 8:
                return ((ActionFunction) this.delegate).hashCode();
            case 9:
                return ((ActionFunction) this.delegate).hashCode();
            case 10:
                return ((ActionFunction) this.delegate).hashCode();
            default:
                return ((ActionFunction) this.delegate).hashCode();
        }
    }

    /**
     * Takes any kind. The caller must pair it with a delegate whose class matches the cast for
     * that kind.
     */
    public DelegatingObserver(f6.c_2 function1, int i) {
        this.kind = i;
        this.delegate = function1;
    }
}
