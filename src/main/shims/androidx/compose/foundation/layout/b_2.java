// Stands for androidx.compose.foundation.layout.PaddingKt (foundation-layout), under the name the decompiled code
// uses: b(modifier, values) = padding(values), c(modifier, all) = padding(all.dp),
// d(modifier, start, top, end, bottom, defaults) = padding(start.dp, top.dp, end.dp, bottom.dp).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static B0.m_2 b(B0.m_2 modifier, h0.B_2 padding) {
        return B0.m_2.of(PaddingKt.padding(modifier.modifier, padding.padding));
    }

    public static B0.m_2 c(B0.m_2 modifier, float all) {
        return B0.m_2.of(composeshim.ComposeSupport.paddingAll(modifier.modifier, all));
    }

    public static B0.m_2 d(B0.m_2 modifier, float start, float top, float end, float bottom, int defaults) {
        // a set bit takes the default of 0.dp: 1 start, 2 top, 4 end, 8 bottom
        return B0.m_2.of(composeshim.ComposeSupport.paddingEach(modifier.modifier, (defaults & 1) != 0 ? 0f : start,
                (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }
}
