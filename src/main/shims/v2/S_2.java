// Stands for androidx.recyclerview.widget.RecyclerView.ItemDecoration (recyclerview), under the name the
// decompiled code uses: f(outRect, view, parent, state) = getItemOffsets (the real callback calls it, with the
// State as a v2.h0_2 view).
package v2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class S_2 extends RecyclerView.ItemDecoration {
    public S_2() {
        super();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        f(outRect, view, parent, new h0_2(state));
    }

    /** getItemOffsets(outRect, view, parent, state) */
    public void f(Rect outRect, View view, RecyclerView parent, h0_2 state) {
        super.getItemOffsets(outRect, view, parent, state.state);
    }
}
