// Stands for androidx.compose.ui.text.android.Paint29 (compose ui-text, internal), under the name the decompiled code uses: the API 29 Paint.getTextBounds(CharSequence, ...) call.
package textlayout;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextBoundsApi29 {
    private TextBoundsApi29() {
    }

    public static void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}
