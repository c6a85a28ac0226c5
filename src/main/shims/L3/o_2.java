// Stands for androidx.lifecycle.ViewModelLazy (lifecycle-viewmodel; `by viewModels()`), under the name the
// decompiled code uses. The library class is final, so this wraps one: same constructor
// (viewModelClass, storeProducer, factoryProducer, extrasProducer), same getValue()/isInitialized().
// The other ViewModelLazy names (L3.LazyValue, lazy.LazyValue, viewmodels.*, app.viewmodel.LazyValue) extend it.
package L3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class o_2<VM extends ViewModel> implements Lazy<VM> {
    private final ViewModelLazy<VM> lazy;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public o_2(KClass<VM> viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
        this.lazy = new ViewModelLazy<VM>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
