/*
 * Picks by $r8$classId which object to fetch from the fragment's hosting activity: 0 the
 * ViewModelStore, 1 the default creation extras, any other value the default factory. Each call
 * needs the fragment attached, or requireActivity throws.
 */
package settings;

import functions.Function0;

import runtime.Lambda;

public final class ChartSizeModelProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final ChartSizeFragment $model;

    public ChartSizeModelProvider(ChartSizeFragment chartSizeFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.$model = chartSizeFragment;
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
