// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (runtime), under the name the decompiled code
// uses: a composable lambda with a key; new a_2(key, block, tracked) = composableLambdaInstance(key, tracked,
// block). The block is a decompiled lambda and gets the composer as p0.p_2.
package x0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        composeshim.Wrapper {
    public final ComposableLambda lambda;

    public a_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, composeshim.Lambdas.adapt(block)));
    }

    a_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(p0.p_2.real((androidx.compose.runtime.Composer) composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        return lambda.invoke(composeshim.Wrapper.unwrap(argument),
                p0.p_2.real((androidx.compose.runtime.Composer) composer), (Integer) changed);
    }

    @Override
    public Object unwrap() {
        return lambda;
    }
}
