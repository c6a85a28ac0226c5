// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview), under the name the decompiled
// code uses: field C = itemView, b() = getAdapterPosition(). The leaf of the ViewHolder-name chain
// (recycler.ViewHolder <- app.recycler.ItemHolder <- l0_2).
package v2;

import android.view.View;

public abstract class l0_2 extends app.recycler.ItemHolder {
    /** itemView */
    public final View C;

    public l0_2(View itemView) {
        super(itemView);
        this.C = itemView;
    }

    /** getAdapterPosition() */
    public final int b() {
        return getBindingAdapterPosition();
    }
}
