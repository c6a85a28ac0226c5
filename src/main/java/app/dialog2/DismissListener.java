package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;

import f2.u_2;

public final class DismissListener implements DialogInterface.OnDismissListener {
	public final int kind;
	public final Object target;

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Kind 0 passes the unit value to target.g. Any other kind forwards to the host's own
		// onDismiss.
		switch (kind) {
			case 0: {
				final T5.p_2 unit = T5.p_2.a;
				((X5.j_2) this.target).g(unit);
				return;
			}
			default: {
				final u_2 host = (u_2) this.target;
				final Dialog k1 = host.k1;
				// The forward is skipped when the host holds no dialog, so onDismiss never
				// receives null.
				if (k1 != null) {
					host.onDismiss(k1);
				}
				return;
			}
		}
	}

	public DismissListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
