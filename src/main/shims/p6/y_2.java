// Stands for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core), under the name the decompiled code uses.
// Implementers give their context as i(); of() gives a real scope under this name.
package p6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface y_2 extends CoroutineScope {
    CoroutineContext i();

    @Override
    default CoroutineContext getCoroutineContext() {
        return i();
    }

    static y_2 of(final CoroutineScope scope) {
        if (scope instanceof y_2) {
            return (y_2) scope;
        }
        return new y_2() {
            @Override
            public CoroutineContext i() {
                return scope.getCoroutineContext();
            }

            @Override
            public String toString() {
                return scope.toString();
            }
        };
    }
}
