// Stands for androidx.lifecycle.ViewModelLazy (lifecycle-viewmodel), under the name the decompiled code uses.
// Same as L3.o_2, but its one caller (app.editor2.PaletteFragment) passes the producers as
// (store, extras, factory), as its comment states; they are handed on in the library's order.
package L3;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class LazyValue<VM extends ViewModel> extends o_2<VM> {
    public LazyValue(KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer,
            Function0 factoryProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
