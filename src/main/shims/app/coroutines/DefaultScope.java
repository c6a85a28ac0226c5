// Stands for kotlinx.coroutines.GlobalScope (kotlinx-coroutines-core), under the name the decompiled code uses.

package app.coroutines;

import kotlinx.coroutines.GlobalScope;

public final class DefaultScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    private DefaultScope() {
    }
}
