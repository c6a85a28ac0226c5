// Stands for androidx.recyclerview.widget.ItemTouchHelper.Callback (recyclerview), under the name the decompiled
// code uses. The real callbacks call the hooks under their R8 names, with the holder as a v2.l0_2:
// a = clearView, d = getMovementFlags, g = onMove, h = onSelectedChanged, i(holder) = onSwiped(holder, direction)
// with the direction dropped by R8.
package v2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class x_2 extends ItemTouchHelper.Callback {
    public x_2() {
        super();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return d(recyclerView, (l0_2) viewHolder);
    }

    /** getMovementFlags(recyclerView, viewHolder) */
    public abstract int d(RecyclerView recyclerView, l0_2 viewHolder);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return g(recyclerView, (l0_2) viewHolder, (l0_2) target);
    }

    /** onMove(recyclerView, viewHolder, target) */
    public abstract boolean g(RecyclerView recyclerView, l0_2 viewHolder, l0_2 target);

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        i((l0_2) viewHolder);
    }

    /** onSwiped(viewHolder, direction) */
    public abstract void i(l0_2 viewHolder);

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        a(recyclerView, (l0_2) viewHolder);
    }

    /** clearView(recyclerView, viewHolder) */
    public void a(RecyclerView recyclerView, l0_2 viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        h((l0_2) viewHolder, actionState);
    }

    /** onSelectedChanged(viewHolder, actionState) */
    public void h(l0_2 viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }
}
