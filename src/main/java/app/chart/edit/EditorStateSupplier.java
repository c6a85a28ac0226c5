/*
 * Lazily hands a fragment its hosting activity's view-model store, default creation extras or
 * default factory, picked by the index fixed at construction, so a view model can be scoped to the
 * activity. Each invoke needs the fragment to be attached, because requireActivity throws
 * otherwise.
 */
package app.chart.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies one of the activity-scoped view model sources, chosen by index. */
public final class EditorStateSupplier extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final RegionEditorFragment fragment;

    public EditorStateSupplier(RegionEditorFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Any index other than 0 or 1 falls through to the factory.
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
