// Stands for androidx.recyclerview.widget.RecyclerView.State (recyclerview), under the name the decompiled code
// uses. The library hands its own State to ItemDecoration.getItemOffsets, so v2.S_2 passes this thin view over it.
package v2;

import androidx.recyclerview.widget.RecyclerView;

public final class h0_2 {
    /** The library's State. */
    public final RecyclerView.State state;

    public h0_2(RecyclerView.State state) {
        this.state = state;
    }
}
