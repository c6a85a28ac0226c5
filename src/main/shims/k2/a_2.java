// Stands for androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (lifecycle-viewmodel; the scope
// ViewModelKt.getViewModelScope hands back), under the name the decompiled code uses. Forwards to that scope.
package k2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class a_2 implements CoroutineScope {
    public final CoroutineScope scope;

    public a_2(CoroutineScope scope) {
        this.scope = scope;
    }

    public static a_2 of(CoroutineScope scope) {
        return scope instanceof a_2 ? (a_2) scope : new a_2(scope);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
