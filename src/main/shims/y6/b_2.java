// Stands for com.google.android.material.resources.MaterialAttributes (material; R8-merged static holder), under the
// name the decompiled code uses: G = resolve, I = resolveTypedValueOrThrow. Other areas add the members their code calls.
package y6;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class b_2 {
    private b_2() {
    }

    /** MaterialAttributes.resolve(context, attributeResId) */
    public static TypedValue G(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    /** MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent) */
    public static TypedValue I(int attributeResId, Context context, String errorMessageComponent) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent);
    }

    // for SETTINGS: rememberScrollState() inlined in the settings screen
    /** rememberSaveable(inputs, saver, key = null, init, composer, 0, 4) */
    @SuppressWarnings("unchecked")
    public static Object F(Object[] inputs, o0.t_2 saver, f6.a_2 init, p0.p_2 composer) {
        kotlin.jvm.functions.Function0<Object> initFn = init;
        androidx.compose.runtime.saveable.Saver<Object, Object> realSaver = saver;
        Object value = androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs, realSaver,
                (String) null, initFn, composer.delegate, 0, 4);
        composer.sync();
        return value;
    }
}
