// Stands for androidx.recyclerview.widget.DiffUtil.Callback (recyclerview), under the name the decompiled code
// uses. The real callbacks call the hooks under their R8 names: j = getNewListSize, k = getOldListSize,
// a = areItemsTheSame, c = areContentsTheSame. Static e(callback) = DiffUtil.calculateDiff(callback), handed
// back as the v2.k view of the library's DiffResult.
package v2;

import androidx.recyclerview.widget.DiffUtil;

public abstract class n_2 extends DiffUtil.Callback {
    public n_2() {
        super();
    }

    /** DiffUtil.calculateDiff(callback) */
    public static k e(DiffUtil.Callback callback) {
        return new k(DiffUtil.calculateDiff(callback));
    }

    @Override
    public int getNewListSize() {
        return j();
    }

    /** getNewListSize() */
    public abstract int j();

    @Override
    public int getOldListSize() {
        return k();
    }

    /** getOldListSize() */
    public abstract int k();

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return a(oldItemPosition, newItemPosition);
    }

    /** areItemsTheSame(oldItemPosition, newItemPosition) */
    public abstract boolean a(int oldItemPosition, int newItemPosition);

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return c(oldItemPosition, newItemPosition);
    }

    /** areContentsTheSame(oldItemPosition, newItemPosition) */
    public abstract boolean c(int oldItemPosition, int newItemPosition);
}
