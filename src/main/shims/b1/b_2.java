// Stands for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (recyclerview), under the name the
// decompiled code uses: m(position) = getSpanSize(position). The int is R8's merge kind and is not kept.
package b1;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class b_2 extends GridLayoutManager.SpanSizeLookup {
    public b_2(int kind) {
        super();
    }

    @Override
    public int getSpanSize(int position) {
        return m(position);
    }

    /** getSpanSize(position) */
    public abstract int m(int position);
}
