package listeners;

import com.landanor.velberel.edit.ChartEditorActivity;

/**
 * Runs once a fragment transaction is committed. Kind 15: the chart editor has a new tool, whose
 * options menu replaces the old one.
 */
public final class FragmentCommitCallback implements Runnable {
    public final int kind;
    public final Object target;

    public FragmentCommitCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((ChartEditorActivity) target).invalidateOptionsMenu();
    }
}
