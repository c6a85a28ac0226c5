// Stands for androidx.recyclerview.widget.ItemTouchHelper (recyclerview), under the name the decompiled code uses.
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemSwipeHelper extends ItemTouchHelper {
    public ItemSwipeHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
