/*
 * Sets a ChartsAdapter on a RecyclerView inside a FrameLayout root; the adapter is applied on any
 * pass that finds bit 0x1 or 0x2 set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.charts.list.ChartsAdapter;
import databinding.BindingBase;

public final class RecyclerContainerBinding extends BindingBase {
    public ChartsAdapter adapter;
    public final RecyclerView recyclerView;
    public long dirtyFlags;
    public final FrameLayout container;

    public RecyclerContainerBinding(View view) {
        // super runs before mapBindings here, with 0 slots, since nothing is observed.
        super(0, view, null);
        // mapBindings returns two entries: 0 the FrameLayout root and 1 the RecyclerView.
        Object[] objArray = BindingBase.mapBindings(view, 2, null, null);

        RecyclerView recyclerView1 = (RecyclerView) objArray[1];


        this.recyclerView = recyclerView1;

        // Replaced by 0x2 when requestRebind runs at the end of the constructor, so the first pass
        // sets the adapter even if it is still null.
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.container = (FrameLayout) objArray[0];

        this.container.setTag(null);
        this.setRootTag(view);

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChartsAdapter adapter = this.adapter;
        // A null adapter is passed to setAdapter as it is, which leaves the RecyclerView without
        // an adapter.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
