// Stands for the recyclerview list-update callback that dispatches a diff to the adapter of a RecyclerView
// (androidx.recyclerview.widget.AdapterListUpdateCallback, recyclerview), under the name the decompiled code uses:
// ctor(recyclerView, kind) with kind the R8 merged-class number (1 here); updates go to recyclerView's adapter.
package v2;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class K implements ListUpdateCallback {
    public final RecyclerView recyclerView;
    public final int kind;

    public K(RecyclerView recyclerView, int kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    private ListUpdateCallback target() {
        return new AdapterListUpdateCallback(recyclerView.getAdapter());
    }

    @Override
    public void onInserted(int position, int count) {
        target().onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        target().onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        target().onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        target().onChanged(position, count, payload);
    }
}
