// Stands for androidx.appcompat.app.ActionBar (appcompat), under the name the decompiled code uses.
// The library hands back its own ActionBar (j.i_2.o()), so this is a thin view over it:
// n0() = setDisplayHomeAsUpEnabled(true), the constant argument folded in by R8.
package D;

import androidx.appcompat.app.ActionBar;

public final class c_2 {
    /** The library's ActionBar. */
    public final ActionBar actionBar;

    public c_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled(true) */
    public void n0() {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
