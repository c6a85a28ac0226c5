/*
 * Each ListUpdateCallback event from a list diff is forwarded one-to-one to the matching range
 * notification on the adapter held in value, so positions and counts reach the adapter exactly as
 * the diff reports them.
 */
package app.callbacks;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 19: passes list-diff updates to the palette editor's element adapter (value) while it is
 * not attached to a RecyclerView.
 */
public class ResultHolder extends holder.ResultHolder implements ListUpdateCallback {

    public ResultHolder(int kind, Object value) {
        super(kind, value);
    }

    public ResultHolder(int kind, byte unused) {
        super(kind, unused);
    }

    /**
     * The cast happens again on every event, so a value that is not a RecyclerView.Adapter fails
     * with a ClassCastException at the first update, not when the holder is built.
     */
    private RecyclerView.Adapter adapter() {
        return (RecyclerView.Adapter) this.value;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter().notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter().notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter().notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed through unchanged, so the adapter can bind only the part of a row
        // that changed.
        adapter().notifyItemRangeChanged(position, count, payload);
    }
}
