// Stands for com.google.android.material.R.styleable (material), under the name the decompiled code uses: n = MaterialAlertDialog.
package A4;

public final class a_2 {
    public static final int[] n = com.google.android.material.R.styleable.MaterialAlertDialog;

    private a_2() {
    }
}
