// Stands for androidx.compose.material.IconButtonKt (material), under the name the decompiled code uses:
// a(onClick, modifier, enabled, composer, changed) = IconButton(onClick, ...) { the back arrow } (R8 folded the
// content, R5.d_2.a, into the call).
package n0;

import androidx.compose.material.IconButtonKt;

public final class a0_2 {
    private a0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(f6.a_2 onClick, Object modifier, boolean enabled, p0.p_2 composer, int changed) {
        // defaults: modifier, enabled, interactionSource
        IconButtonKt.IconButton(onClick, B0.m_2.real(modifier), enabled, null,
                (kotlin.jvm.functions.Function2) R5.d_2.a, composer.delegate, changed, 0xE);
        composer.sync();
    }
}
