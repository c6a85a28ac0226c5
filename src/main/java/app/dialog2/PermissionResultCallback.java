package app.dialog2;

/**
 * Runs one of two callbacks depending on whether a permission was granted.
 */
public final class PermissionResultCallback implements g.b_2 {
	public final f6.a_2 onGranted;
	public final f6.a_2 onDenied;

	public PermissionResultCallback(f6.a_2 onGranted, f6.a_2 onDenied) {
		this.onGranted = onGranted;
		this.onDenied = onDenied;
	}

	@Override
	public final void b(Object obj) {
		// obj must be a Boolean or the cast fails. Exactly one of the two callbacks runs per
		// result.
		Boolean bl = (Boolean) obj;
		g6.j_2.e(bl, "granted");
		if (bl.booleanValue()) {
			onGranted.a();
		} else {
			onDenied.a();
		}

	}
}
