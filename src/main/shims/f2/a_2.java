// Stands for androidx.fragment.app.BackStackRecord (fragment; package-private, final), under the name the
// decompiled code uses: `new a_2(fm)` = fm.beginTransaction(). A thin view over the real transaction:
// g(containerId, fragment, tag, op) = doAddOp (op 1 = add, 2 = replace), j(false, runnable) = runOnCommit,
// e() = commit(), f(true, true) = the state-loss-allowing commit. fragments.FragmentTransaction and
// app.fragment.TransactionRecord are the same thing under other names.
package f2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class a_2 {
    /** The library's transaction. */
    public final FragmentTransaction transaction;

    public a_2(FragmentManager fm) {
        this.transaction = fm.beginTransaction();
    }

    public a_2(V_2 fm) {
        this(fm.fm);
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd): 1 = OP_ADD, 2 = OP_REPLACE. */
    public final void g(int containerViewId, Fragment fragment, String tag, int opcmd) {
        switch (opcmd) {
            case 1:
                transaction.add(containerViewId, fragment, tag);
                break;
            case 2:
                transaction.replace(containerViewId, fragment, tag);
                break;
            default:
                throw new IllegalArgumentException("Unknown fragment op " + opcmd);
        }
    }

    /** runOnCommit(runnable); the flag is the library's internal allowAddToBackStack, false here. */
    public final void j(boolean allowAddToBackStack, Runnable runnable) {
        transaction.runOnCommit(runnable);
    }

    /** commit() */
    public final int e() {
        return transaction.commit();
    }

    /** commitInternal(allowStateLoss, ...) as called with (true, true): commitAllowingStateLoss(). */
    public final int f(boolean allowStateLoss, boolean unused) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
