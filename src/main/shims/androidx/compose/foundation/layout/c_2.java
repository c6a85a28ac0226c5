// Stands for androidx.compose.foundation.layout.SizeKt (foundation-layout), under the name the decompiled code
// uses: a = FillWholeMaxWidth, c = FillWholeMaxSize, d(height) = Modifier.height(height.dp),
// e(width, height) = Modifier.size(width.dp, height.dp).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final B0.m_2 a = B0.m_2.of(FillElement.Companion.width(1.0f));
    public static final B0.m_2 c = B0.m_2.of(FillElement.Companion.size(1.0f));

    private c_2() {
    }

    public static B0.m_2 d(float height) {
        return B0.m_2.of(composeshim.ComposeSupport.height(height));
    }

    public static B0.m_2 e(float width, float height) {
        return B0.m_2.of(composeshim.ComposeSupport.size(width, height));
    }
}
