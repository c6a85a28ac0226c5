// Stands for androidx.compose.material.RadioButtonKt (material), under the name the decompiled code uses:
// a(selected, onClick, enabled, colors, composer, changed) = RadioButton(selected, onClick, ...).
package n0;

import androidx.compose.material.RadioButtonKt;

public final class l0_2 {
    private l0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean selected, Object onClick, boolean enabled, Object colors, p0.p_2 composer,
            int changed) {
        // defaults: modifier, enabled, interactionSource, colors
        RadioButtonKt.RadioButton(selected, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick, null, enabled, null,
                null, composer.delegate, changed, 0x3C);
        composer.sync();
    }
}
