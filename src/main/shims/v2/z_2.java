// Stands for androidx.recyclerview.widget.ItemTouchHelper (recyclerview), under the name the decompiled code uses:
// i(recyclerView) = attachToRecyclerView (null detaches).
package v2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class z_2 extends touch.ItemSwipeHelper {
    public z_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /** attachToRecyclerView(recyclerView) */
    public final void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
