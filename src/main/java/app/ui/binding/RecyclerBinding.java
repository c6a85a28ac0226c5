/*
 * Minimal binding whose only view is a RecyclerView; it observes nothing, so executeBindings just
 * clears the dirty bits and onFieldChange always returns false.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingBase;
import databinding.BindingComponent;

public final class RecyclerBinding extends BindingBase {
    public long mDirtyFlags;
    public final RecyclerView recyclerView;

    public RecyclerBinding(BindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // Passes 0 to BindingBase, since no LiveData slot is used.
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Bit 0x2 marks a pending pass, so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
