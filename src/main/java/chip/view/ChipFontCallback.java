/*
 * Font load callback that serves one of two targets, chosen by kind. For a Chip, a loaded font
 * makes the chip set its text again, using the drawable's text when the drawable draws its own,
 * and then lay out and redraw; a failure is ignored. For a TextMeasureHelper, a failure or an
 * asynchronous load marks the text size dirty and notifies the listener held by reference, if it
 * is still there; a synchronous load changes nothing.
 */
package chip.view;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import font.FontLoadCallback;

import text.TextMeasureHelper;
import text.TextSizeListener;

public final class ChipFontCallback extends FontLoadCallback {
    // 0: the target is a Chip; otherwise it is a TextMeasureHelper
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private void skipHook(int i) {
    }

    @Override
    public final void onFontFailed(int reason) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((TextMeasureHelper) this.target).textSizeDirty = true;
                // The flag is set before the listener check, so the dirty size is recorded even
                // when the reference has been cleared.
                TextSizeListener listener = (TextSizeListener) ((TextMeasureHelper) this.target).listenerRef.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipBackgroundDrawable drawable = chip.h0;
                // Setting the text again lets the chip pick up the new typeface, and requestLayout
                // and invalidate make sure its size and look are updated.
                chip.setText(drawable.drawsOwnText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!synchronous) {
                    ((TextMeasureHelper) this.target).textSizeDirty = true;
                    TextSizeListener listener = (TextSizeListener) ((TextMeasureHelper) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onTextSizeChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
