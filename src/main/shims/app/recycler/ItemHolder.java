// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview), under the name the decompiled
// code uses: position() = getBindingAdapterPosition() (the library's getAdapterPosition()). Chain:
// recycler.ViewHolder <- ItemHolder <- v2.l0_2.
package app.recycler;

import android.view.View;

public abstract class ItemHolder extends recycler.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    /** getAdapterPosition() */
    public final int position() {
        return getBindingAdapterPosition();
    }
}
