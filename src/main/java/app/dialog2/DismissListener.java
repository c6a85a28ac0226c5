/*
 * On dismiss, kind 0 resumes the stored continuation with Unit; any other kind calls the host
 * DialogFragment's onDismiss with its current dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {
	public final int kind;
	public final Object target;

	@Override
	public void onDismiss(DialogInterface dialog) {
		switch (kind) {
			case 0: {
				final kotlin.Unit unit = kotlin.Unit.INSTANCE;
				((kotlin.coroutines.Continuation) this.target).resumeWith(unit);
				return;
			}
			default: {
				final DialogFragment host = (DialogFragment) this.target;
				final Dialog k1 = host.getDialog();
				// If there is no dialog, nothing is forwarded to the host.
				if (k1 != null) {
					host.onDismiss(k1);
				}
				return;
			}
		}
	}

	/**
	 * kind decides whether target is cast to a Continuation or a DialogFragment, so the two must
	 * match.
	 */
	public DismissListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/** Kind 0: resumes the given continuation when the dialog is dismissed. */
	public DismissListener(Object continuation) {
		this(0, continuation);
	}
}
