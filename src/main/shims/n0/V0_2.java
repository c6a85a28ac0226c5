// Stands for androidx.compose.material.TextKt (material), under the name the decompiled code uses:
// b(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style,
// composer, changed, defaults) = Text(...) (R8 dropped the parameters the app never sets).
package n0;

import androidx.compose.material.TextKt;

public final class V0_2 {
    private V0_2() {
    }

    public static void b(String text, B0.m_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, p0.p_2 composer, int changed,
            int defaults) {
        // Text--4IGK_g(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        // textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        // composer, changed, changed1, defaults): the defaults mask uses the same parameter positions.
        composeshim.Calls.call(TextKt.class, "Text--4IGK_g", text, B0.m_2.real(modifier), color, fontSize, null, null,
                null, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, null, style,
                composer.delegate, changed, 0, defaults);
        composer.sync();
    }
}
