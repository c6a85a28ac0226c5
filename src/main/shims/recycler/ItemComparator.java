// Stands for androidx.recyclerview.widget.DiffUtil.ItemCallback (recyclerview), under the name the decompiled
// code uses; its subclasses implement the real areItemsTheSame/areContentsTheSame.
package recycler;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemComparator extends DiffUtil.ItemCallback<Object> {
    public ItemComparator() {
        super();
    }
}
