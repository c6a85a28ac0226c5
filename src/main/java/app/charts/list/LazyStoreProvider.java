/*
 * Returns, on each invoke, either the view model store or the default creation extras of the owner
 * that provider.getValue() yields, as chosen by mode.
 */
package app.charts.list;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final Object provider;

    public LazyStoreProvider(T5.d_2 provider, int mode) {
        super(0);
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Mode 0 returns the owner's store; any other mode takes the creation-extras path.
            case 0:
                return ((ViewModelStoreOwner) ((T5.d_2) provider).getValue()).getViewModelStore();
            default:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((T5.d_2) provider).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // An owner without a default factory gets CreationExtras.Empty rather than
                    // null.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
        }
    }
}
