// Stands for an R8-merged class of the app's theme composable and Compose statics (material MaterialTheme,
// ui StringResources_androidKt, ui-unit TextUnitKt), under the name the decompiled code uses:
// a(..., content, composer, changed) = the screen's theme around content (MaterialTheme with its defaults),
// R(id, composer) = stringResource(id), u(value) = value.sp.
package o4;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Object colors, boolean darkTheme, boolean dynamicColor, Object typography, Object content,
            p0.p_2 composer, int changed) {
        // defaults: colors, typography, shapes; content is parameter 3
        MaterialThemeKt.MaterialTheme(null, null, null,
                (kotlin.jvm.functions.Function2) composeshim.Wrapper.unwrap(content), composer.delegate,
                (changed >> 3) & 0x1C00, 7);
        composer.sync();
    }

    /** stringResource(id) */
    public static String R(int id, p0.p_2 composer) {
        String text = StringResources_androidKt.stringResource(id, composer.delegate, 0);
        composer.sync();
        return text;
    }

    /** value.sp */
    public static long u(int value) {
        return TextUnitKt.getSp(value);
    }
}
