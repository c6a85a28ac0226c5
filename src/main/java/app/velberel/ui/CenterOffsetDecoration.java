package app.velberel.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import v2.S_2;
import v2.h0_2;

public final class CenterOffsetDecoration extends S_2 {
    public int offset;

    // Pads top and bottom equally so an item of the given height sits centred in the parent.
    @Override
    public final void f(Rect rect, View view, RecyclerView recyclerView, h0_2 state) {
        // Parent height 1000 with offset 200 gives 400 px above and below. An offset above the
        // parent height makes both insets negative.
        int inset = (int) ((recyclerView.getHeight() - this.offset) * 0.5d);
        rect.top = inset;
        rect.bottom = inset;
    }
}
