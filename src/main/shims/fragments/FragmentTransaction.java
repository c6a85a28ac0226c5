// Stands for androidx.fragment.app.BackStackRecord (fragment; package-private, final), under the name the
// decompiled code uses: `new FragmentTransaction(fm)` = fm.beginTransaction(), doAddOp(id, fragment, tag, 1) =
// add(id, fragment, tag), commit(). A view over the real transaction, as f2.a_2.
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentTransaction extends f2.a_2 {
    public FragmentTransaction(FragmentManager fm) {
        super(fm);
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd): 1 = OP_ADD, 2 = OP_REPLACE. */
    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        g(containerViewId, fragment, tag, opcmd);
    }

    /** commit() */
    public final int commit() {
        return e();
    }
}
