/*
 * Supplies the three inputs for building an activity-scoped view model from inside
 * ChartEditorFragment2. Kind 0 returns the activity's ViewModelStore, kind 1 its default factory,
 * and any other kind its default creation extras. Each call goes through requireActivity, so it
 * throws IllegalStateException while the fragment is detached.
 */
package app.editor2;

import f6.Function0;

import g6.Lambda;

public final class EditorViewModelGetter extends Lambda implements Function0 {

    public final int kind;
    public final ChartEditorFragment2 owner;

    public EditorViewModelGetter(ChartEditorFragment2 chartEditorFragment2, int kind) {
        super(0);
        this.kind = kind;
        this.owner = chartEditorFragment2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
