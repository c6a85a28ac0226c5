// Stands for an R8-merged static holder (androidx.room.util.CursorUtil, kotlin.coroutines.intrinsics
// and others), under the name the decompiled code uses. Other areas add the members their code calls.
package G;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class e_2 {
    private e_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** IntrinsicsKt.intercepted */
    public static kotlin.coroutines.Continuation w(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    // for SETTINGS: Spacer in the settings screen
    /** Spacer(modifier, composer, 0) */
    public static void d(B0.m_2 modifier, p0.p_2 composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.modifier, composer.delegate, 0);
        composer.sync();
    }
}
