/*
 * Returns one of three objects from the fragment's hosting activity, selected by $r8$classId: 0
 * the ViewModelStore, 1 the default creation extras, any other value the default factory. A
 * detached fragment makes requireActivity throw.
 */
package settings;

import functions.Function0;

import runtime.Lambda;

public final class ChartStyleModelProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final ChartStyleFragment $model;

    public ChartStyleModelProvider(ChartStyleFragment chartStyleFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.$model = chartStyleFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.$model.requireActivity().getViewModelStore();
            case 1:
                return this.$model.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.$model.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
