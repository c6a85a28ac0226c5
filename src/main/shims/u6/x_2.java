// Stands for kotlinx.coroutines.internal.ThreadState (kotlinx-coroutines-core, internal), under the name the
// decompiled code uses: a = context, b = values, c = elements, d = the next index.
package u6;

import kotlin.coroutines.CoroutineContext;

public final class x_2 {
    public final CoroutineContext a;
    public final Object[] b;
    public final u_2[] c;
    public int d;

    public x_2(CoroutineContext context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new u_2[n];
    }
}
