/*
 * Supplies PaletteFragment's lazy view model with the activity's ViewModelStore (kind 0), its
 * default factory (kind 1), or its default creation extras (any other kind), so the view model is
 * scoped to the hosting activity. Because each call goes through requireActivity, it throws
 * IllegalStateException while the fragment is detached.
 */
package app.editor2;

import f6.Function0;

import g6.Lambda;

public final class PaletteViewModelGetter extends Lambda implements Function0 {

    public final int kind;
    public final PaletteFragment fragment;

    public PaletteViewModelGetter(PaletteFragment paletteFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = paletteFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
