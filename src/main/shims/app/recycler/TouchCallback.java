// Stands for androidx.recyclerview.widget.ItemTouchHelper.Callback (recyclerview), under the name the decompiled
// code uses. The real callbacks call the same-named methods taking the holder as an app.recycler.ItemHolder;
// onSwiped(holder) is onSwiped(holder, direction) with the direction dropped by R8.
package app.recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TouchCallback extends ItemTouchHelper.Callback {
    public TouchCallback() {
        super();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return getMovementFlags(recyclerView, (ItemHolder) viewHolder);
    }

    /** getMovementFlags(recyclerView, viewHolder) */
    public abstract int getMovementFlags(RecyclerView recyclerView, ItemHolder viewHolder);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return onMove(recyclerView, (ItemHolder) viewHolder, (ItemHolder) target);
    }

    /** onMove(recyclerView, viewHolder, target) */
    public abstract boolean onMove(RecyclerView recyclerView, ItemHolder viewHolder, ItemHolder target);

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onSwiped((ItemHolder) viewHolder);
    }

    /** onSwiped(viewHolder, direction) */
    public abstract void onSwiped(ItemHolder viewHolder);

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        clearView(recyclerView, (ItemHolder) viewHolder);
    }

    /** clearView(recyclerView, viewHolder) */
    public void clearView(RecyclerView recyclerView, ItemHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        onSelectedChanged((ItemHolder) viewHolder, actionState);
    }

    /** onSelectedChanged(viewHolder, actionState) */
    public void onSelectedChanged(ItemHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }
}
