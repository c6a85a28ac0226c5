// Stands for androidx.lifecycle.ViewModelLazy (lifecycle-viewmodel), under the name the decompiled code uses.
// Same as L3.o_2: (viewModelClass, storeProducer, factoryProducer, extrasProducer); getValue().
package viewmodels;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelDelegate<VM extends ViewModel> extends L3.o_2<VM> {
    public ViewModelDelegate(KClass<VM> viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
