// Stands for androidx.compose.foundation.ClickableKt (foundation), under the name the decompiled code uses:
// d(onClick) = Modifier.clickable(onClick = onClick).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    public static B0.m_2 d(f6.a_2 onClick) {
        return B0.m_2.of(composeshim.ComposeSupport.clickable(onClick));
    }
}
