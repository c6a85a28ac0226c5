/*
 * Turns edits of three text fields into model updates, chosen by kind, with target cast to the
 * type that kind needs. Kind 0 puts the field's text into the text tool's textState, kind 1 hands
 * a FontSizeUpdater to PaletteModel.updateText, and any other kind parses the text as a hex colour
 * for a ColorEditorFragment. All work happens in afterTextChanged; the other two callbacks do
 * nothing.
 */
package app.ui.font;

import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import app.palette.ColorEditorFragment;
import app.velberel.util.StitchUtils;

import f2.C_2;

import g6.Intrinsics;

public final class ChartTextWatcher implements TextWatcher {
	public final int kind;
	/**
	 * Must be a ChartEditorFragment for kinds 0 and 1 and a ColorEditorFragment otherwise, or the
	 * cast throws ClassCastException.
	 */
	public final C_2 target;

	public ChartTextWatcher(int kind, C_2 target) {
		this.kind = kind;
		this.target = target;
	}

	private void ignoreInput(int start, int before, int count, CharSequence text) {
	}

	private void ignoreEdit(int start, int before, int count, CharSequence text) {
	}

	private void ignoreCommit(int start, int before, int count, CharSequence text) {
	}

	private void ignoreSelection(int start, int before, int count, CharSequence text) {
	}

	private void ignoreUpdate(int start, int before, int count, CharSequence text) {
	}

	private void ignoreReset(int start, int before, int count, CharSequence text) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		switch (kind) {
		case 0: {
			androidx.lifecycle.C_2 textState = ((ChartEditorFragment) target).getViewModel3().textState;
			ChartText current = (ChartText) textState.d();
			if (current == null) {
				// With no value yet a default is used: empty text, default typeface, size 14, at
				// (0, 0), orientation 1.
				current = new ChartText("", Typeface.DEFAULT, 14, new Point(0, 0), 1);
			}

			// Mask 30 keeps every field but the text; textState is set only when the text actually
			// differs.
			ChartText updated = ChartText.copy(current, String.valueOf(editable), null, 0, null, 0, 30);
			if (!Intrinsics.a(updated, current)) {
				textState.k(updated);
			}

			return;
		}
		case 1:
			((ChartEditorFragment) target).getViewModel3().updateText(new FontSizeUpdater(editable));
			return;
		default: {
			ColorEditorFragment fragment = (ColorEditorFragment) target;

			// While notifyEnabled is false the edit is ignored; a null field or a colour that
			// parseHexColor returns as null also leaves the colour unchanged.
			if (fragment.notifyEnabled) {
				String raw;
				String trimmed;
				Integer color;
				if (editable != null && (raw = editable.toString()) != null
						&& (trimmed = o6.d_2.o0(raw).toString()) != null) {
					color = StitchUtils.parseHexColor(trimmed);
				} else {
					color = null;
				}

				if (color != null) {
					ColorEditorFragment.updateColor(fragment, color, 6);
					fragment.getViewModel().selectedColor.k(color);
				}
			}
			return;
		}
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
		int currentKind = kind;
	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count) {
		int currentKind = kind;
	}
}
