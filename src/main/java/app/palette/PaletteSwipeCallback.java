/*
 * Drives drag and swipe on ChartItemAdapter element rows. Picking a row up animates its elevated
 * view from 0 to the adapter's liftElevation, and releasing it animates back to 0, both over
 * liftDuration. Moves and swipes are not applied here: each is wrapped in a message and passed to
 * the adapter's listener.
 */
package app.palette;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionFunction;
import app.editor2.ElementMoveCallback;
import app.recycler.ItemHolder;
import app.recycler.TouchCallback;

public final class PaletteSwipeCallback extends TouchCallback {
    public final ChartItemAdapter owner;

    public PaletteSwipeCallback(ChartItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, ItemHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ChartItemAdapter owner = this.owner;
        ElementViewHolder elementHolder = (ElementViewHolder) viewHolder;
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{owner.liftElevation, 0.0f});
        animator.setDuration(owner.liftDuration);
        animator.addUpdateListener(new ElevationAnimatorListener(elementHolder.elevatedView, 0));
        animator.start();
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, ItemHolder viewHolder) {
        // packed movement flags: drag 0x3, swipe 0x8
        return 198667;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, ItemHolder viewHolder, ItemHolder target) {
        int from = viewHolder.position();
        int to = target.position();
        ChartItemAdapter owner = this.owner;
        ElementMoveCallback move = new ElementMoveCallback(from, to, 1);
        // Positions are read before the call, so the listener gets the original from and to
        // indices; returning true reports every move as accepted.
        owner.listener.invoke(move);
        return true;
    }

    @Override
    public final void onSelectedChanged(ItemHolder viewHolder, int i) {
        // A zero state or a null holder starts no animation; any other state lifts the row.
        if (i != 0 && viewHolder != null) {
            ChartItemAdapter owner = this.owner;
            ElementViewHolder elementHolder = (ElementViewHolder) viewHolder;
            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, owner.liftElevation});
            animator.setDuration(owner.liftDuration);
            animator.addUpdateListener(new ElevationAnimatorListener(elementHolder.elevatedView, 1));
            animator.start();
        }
    }

    @Override
    public final void onSwiped(ItemHolder viewHolder) {
        ChartItemAdapter owner = this.owner;
        // The holder itself is passed on, and which item it stands for is left to the listener.
        ActionFunction action = new ActionFunction(21, viewHolder);
        owner.listener.invoke(action);
    }
}
