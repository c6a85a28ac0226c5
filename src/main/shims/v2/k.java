// Stands for androidx.recyclerview.widget.DiffUtil.DiffResult (recyclerview), under the name the decompiled code
// uses. The library hands back its own DiffResult (v2.n_2.e), so this is a thin view over it:
// b(updateCallback) = dispatchUpdatesTo(updateCallback).
package v2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

public final class k {
    /** The library's DiffResult. */
    public final DiffUtil.DiffResult result;

    public k(DiffUtil.DiffResult result) {
        this.result = result;
    }

    /** dispatchUpdatesTo(updateCallback) */
    public void b(ListUpdateCallback updateCallback) {
        result.dispatchUpdatesTo(updateCallback);
    }
}
