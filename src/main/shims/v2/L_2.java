// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (recyclerview), under the name the decompiled
// code uses. The real callbacks call the hooks under their R8 names: a = getItemCount, b(position) = getItemId,
// c(position) = getItemViewType, d(rv) = onAttachedToRecyclerView, e(holder, position) = onBindViewHolder,
// f(parent, viewType) = onCreateViewHolder, g(rv) = onDetachedFromRecyclerView; forwarders: l() =
// setHasStableIds(true) (constant folded by R8), m(observer) = unregisterAdapterDataObserver; field a =
// mObservable, whose b() = notifyChanged() (notifyDataSetChanged()).
package v2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class L_2 extends RecyclerView.Adapter<l0_2> {
    /** mObservable (private in the library): b() = notifyChanged(). */
    public final DataObservable a = new DataObservable();

    public L_2() {
        super();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    /** getItemCount() */
    public abstract int a();

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    /** getItemId(position) */
    public long b(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    /** getItemViewType(position) */
    public int c(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        d(recyclerView);
    }

    /** onAttachedToRecyclerView(recyclerView) */
    public void d(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        g(recyclerView);
    }

    /** onDetachedFromRecyclerView(recyclerView) */
    public void g(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(l0_2 holder, int position) {
        e(holder, position);
    }

    /** onBindViewHolder(holder, position) */
    public abstract void e(l0_2 holder, int position);

    @Override
    public l0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    /** onCreateViewHolder(parent, viewType) */
    public abstract l0_2 f(ViewGroup parent, int viewType);

    /** setHasStableIds(true) */
    public final void l() {
        setHasStableIds(true);
    }

    /** unregisterAdapterDataObserver(observer) */
    public final void m(RecyclerView.AdapterDataObserver observer) {
        unregisterAdapterDataObserver(observer);
    }

    /** The adapter's observable as the code reaches it: b() = notifyChanged(), i.e. notifyDataSetChanged(). */
    public final class DataObservable {
        /** notifyChanged() */
        public void b() {
            notifyDataSetChanged();
        }
    }
}
