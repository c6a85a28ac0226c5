// Support of the Compose shims (no library class): the composable lambdas of the decompiled code (f6.e_2 with
// (composer, changed), f6.f_2 with (argument, composer, changed)) as the functions the Compose runtime calls.
// They get the composer and the argument under the shim types they cast to.
package composeshim;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public final class Lambdas implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        FunctionBase<Object> {
    public final Object block;

    private Lambdas(Object block) {
        this.block = block;
    }

    /** The block as a function the runtime can call. */
    public static Object adapt(Object block) {
        return (block instanceof f6.e_2 || block instanceof f6.f_2) ? new Lambdas(block) : block;
    }

    /**
     * The arity Kotlin's casts check (TypeIntrinsics): without it an object that is both Function2 and
     * Function3 counts as Function2 only, and a content lambda with an argument fails its cast.
     */
    @Override
    public int getArity() {
        return block instanceof f6.f_2 ? 3 : 2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((f6.e_2) block).e(p0.p_2.of((Composer) composer), changed);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        return ((f6.f_2<Object, Object, Object, Object>) block).d(argument(argument), p0.p_2.of((Composer) composer),
                changed);
    }

    /** The argument of a content lambda under the shim type the decompiled code casts it to. */
    static Object argument(Object value) {
        if (value instanceof AnimatedVisibilityScope) {
            return new c0.n_2((AnimatedVisibilityScope) value);
        }
        if (value instanceof PaddingValues) {
            return new h0.B_2((PaddingValues) value);
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Lambdas && ((Lambdas) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
