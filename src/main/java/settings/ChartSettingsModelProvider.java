/*
 * Returns one of three objects from the fragment's hosting activity, picked by $r8$classId: 0 the
 * ViewModelStore, 1 the default creation extras, anything else the default factory.
 * requireActivity throws when the fragment is not attached.
 */
package settings;

import functions.Function0;

import runtime.Lambda;

public final class ChartSettingsModelProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final ChartSettingsFragment $model;

    public ChartSettingsModelProvider(ChartSettingsFragment chartSettingsFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.$model = chartSettingsFragment;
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
