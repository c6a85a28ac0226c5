// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (runtime), under the name the decompiled code
// uses: c(key, block, composer) = rememberComposableLambda(key, true, block, composer, 0).
package x0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b_2 {
    private b_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer, 0) */
    public static a_2 c(int key, Object block, p0.p_2 composer) {
        a_2 lambda = new a_2(ComposableLambdaKt.rememberComposableLambda(key, true,
                composeshim.Lambdas.adapt(block), composer.delegate, 0));
        composer.sync();
        return lambda;
    }
}
