/*
 * Holds the editing state of a palette in observable holders: the element list, the title, a count
 * and the named-colour source. state merges elements and colorSource. A change to either one
 * passes through a SuspendLaunchInvoker that launches ColorMappingCoroutine on the view model's
 * scope, and its colour-name map is published into state. applyMutation and dispatch are the write
 * path for list edits.
 */
package app.palette;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.velberel.ui.ForwardingWrapper;
import app.dialog2.SuspendLaunchInvoker;

public final class PaletteViewModel extends androidx.lifecycle.a_2 {
    public Integer paletteId;
    public int selectedRevision;
    /**
     * This is a field initializer, so it is assigned before the constructor body launches the
     * coroutine that fills it.
     */
    public final androidx.lifecycle.F_2 colorSource = new androidx.lifecycle.F_2();
    public final androidx.lifecycle.F_2<List<app.knit.chart.PaletteElement2>> elements;
    public final androidx.lifecycle.F_2<String> title;
    public final androidx.lifecycle.F_2 count;
    public final androidx.lifecycle.E_2 state;

    public PaletteViewModel(Application application) {
        super(application);
        k2.a_2 scope = androidx.lifecycle.T_2.i(this);
        w6.e_2 defaultDispatcher = p6.I_2.a;
        p6.A_2.r(scope, w6.d_2.Y, new EmitPaletteStateCoroutine(this, null), 2);
        this.elements = new androidx.lifecycle.F_2();
        this.title = new androidx.lifecycle.F_2();
        this.count = new androidx.lifecycle.F_2(Integer.valueOf(0));
        k2.a_2 mappingScope = androidx.lifecycle.T_2.i(this);
        ColorMappingCoroutine colorMapping = new ColorMappingCoroutine(2, null);
        w6.e_2 dispatcher = p6.I_2.a;
        androidx.lifecycle.E_2 localResults = new androidx.lifecycle.E_2();
        g6.u_2 latest = new g6.u_2();
        // Both invokers share this pair, which starts with both halves null. ColorMappingCoroutine
        // reads C as the elements and X as the palette, and returns null until both are present.
        latest.C = new T5.g_2(null, null);
        SuspendLaunchInvoker elementsInvocation = new SuspendLaunchInvoker(latest, mappingScope, dispatcher, localResults,
                colorMapping, 0);
        // The invokers differ only in their last argument, 0 for elements and 1 for colorSource.
        localResults.l(this.elements, new ForwardingWrapper(elementsInvocation, 2));
        SuspendLaunchInvoker colorSourceInvocation = new SuspendLaunchInvoker(latest, mappingScope, dispatcher,
                localResults, colorMapping, 1);
        localResults.l(this.colorSource, new ForwardingWrapper(colorSourceInvocation, 2));
        this.state = localResults;
    }

    public final void applyMutation(f6.c_2 mutator) {
        androidx.lifecycle.C_2 liveElements = this.elements;
        List list = (List) liveElements.d();
        // With no element list yet, an edit is dropped instead of starting a list.
        if (list == null) {
            return;
        }
        // The mutator receives the list from t0, and the result of s0 on that list becomes the new
        // value, so observers are notified once per edit.
        ArrayList copy = U5.m_2.t0(list);
        mutator.i(copy);
        liveElements.k(U5.m_2.s0(copy));
    }

    /** applyMutation for a mutator given as a plain function (the element text edits). */
    public final void dispatch(kotlin.jvm.functions.Function1 mutator) {
        applyMutation(list -> mutator.invoke(list));
    }

    /** The application, for the database lookups of the load and save coroutines. */
    public final Context appContext() {
        return g();
    }
}
