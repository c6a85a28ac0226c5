// Stands for androidx.fragment.app.BackStackRecord (fragment; package-private, final), under the name the
// decompiled code uses: `new TransactionRecord(stack)` = stack.beginTransaction(), remove(fragment),
// addCommitAction(false, runnable) = runOnCommit(runnable), commit(true, true) = the state-loss-allowing commit.
// A view over the real transaction, as f2.a_2.
package app.fragment;

import androidx.fragment.app.Fragment;

public class TransactionRecord extends f2.a_2 {
    public TransactionRecord(FragmentStack stack) {
        super(stack);
    }

    /** remove(fragment) */
    public final void remove(Fragment fragment) {
        transaction.remove(fragment);
    }

    /** runOnCommit(runnable); the flag is the library's internal allowAddToBackStack, false here. */
    public final void addCommitAction(boolean allowAddToBackStack, Runnable runnable) {
        j(allowAddToBackStack, runnable);
    }

    /** commitInternal(allowStateLoss, ...) as called with (true, true): commitAllowingStateLoss(). */
    public final int commit(boolean allowStateLoss, boolean unused) {
        return f(allowStateLoss, unused);
    }
}
