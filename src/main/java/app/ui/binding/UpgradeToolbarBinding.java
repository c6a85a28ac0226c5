/*
 * Binds a toolbar screen whose body is an included ContentUpgradeBinding, passing its own
 * viewModel and listenerState down to it. Its own bits are 0x1 for listenerState, 0x2 for
 * viewModel and 0x4 from j(). i(), j() and q() also consult or forward to the content binding, so
 * the pair report changes and rebind together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.billing.UpgradeViewModel;
import app.holders.ResultHolder;

public final class UpgradeToolbarBinding extends ToolbarBindingBase {
    public static final q4.e_2 includedLayouts;
    public static final SparseIntArray includedViewIds;
    public long mDirtyFlags;
    public final ContentUpgradeBinding contentBinding;

    public UpgradeToolbarBinding(View view) {
        this(view, l(view, 3, includedLayouts, includedViewIds));
    }

    private UpgradeToolbarBinding(View view, Object[] bindings) {
        super(null, view, (com.google.android.material.appbar.MaterialToolbar) bindings[2]);
        // j() at the end of the constructor replaces this with 0x4.
        mDirtyFlags = -1L; // INITIALIZE

        contentBinding = (ContentUpgradeBinding) bindings[1];
        // Links the content binding back to this one.
        if (contentBinding != null) contentBinding.containingBinding = this;

        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        r(view);
        j();
    }

    @Override
    public final boolean i() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Pending changes in the content binding also count as dirty.
        if (contentBinding.i()) return true;
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        // Also resets the content binding's flags, so both bindings are redone together.
        contentBinding.j();
        o();
    }

    @Override
    public final boolean m(int id, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        UpgradeViewModel lss = listenerState;
        ResultHolder viewModel = this.viewModel;
        if ((dirty & 0x6L) != 0) contentBinding.setViewModel(viewModel);
        if ((dirty & 0x5L) != 0) contentBinding.setListenerState(lss);
        // f() on the content binding runs on every pass, after the values are handed down.
        contentBinding.f();
    }

    @Override
    public final void q(androidx.lifecycle.u_2 owner) {
        super.q(owner);
        // The content binding gets the same owner.
        contentBinding.q(owner);
    }

    /** Sets the upgrade view model, which goes down to the included content binding. */
    public final void setListenerState(UpgradeViewModel listenerState) {
        this.listenerState = listenerState;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        o();
    }

    @Override
    public final void setViewModel(ResultHolder vm) {
        this.viewModel = vm;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        d(3);
        o();
    }

    static {
        includedLayouts = new q4.e_2(3);
        includedLayouts.W(0, new String[]{"content_upgrade_activity"}, new int[]{1}, new int[]{2131492918});
        includedViewIds = new SparseIntArray();
        includedViewIds.put(2131296953, 2);
    }
}
