// Stands for kotlin.collections.CollectionsKt (kotlin-stdlib), under the name the decompiled code uses:
// E(element) = listOf(element).
package f3;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** listOf(element) */
    public static <T> List<T> E(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    // for PREVIEW: K(reader) = kotlin.io.TextStreamsKt.readText(reader) (ChartPreviewActivity reads the shader asset).
    public static String K(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
