// Stands for androidx.appcompat.app.AppCompatDialogFragment (appcompat), under the name the decompiled code uses.
// o0() = onCreateDialog(savedInstanceState) with the parameter dropped by R8 (the real callback calls it);
// forwarders: h0 = requireContext, B = getLayoutInflater, D = getParentFragmentManager, f0 = requireActivity.
package j;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;

import f2.V_2;

public class C_2 extends AppCompatDialogFragment {
    private Bundle dialogSavedState;

    public C_2() {
        super();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialogSavedState = savedInstanceState;
        return o0();
    }

    /** onCreateDialog(savedInstanceState) */
    public Dialog o0() {
        return super.onCreateDialog(this.dialogSavedState);
    }

    /** requireContext() */
    public final Context h0() {
        return requireContext();
    }

    /** getLayoutInflater() */
    public final LayoutInflater B() {
        return getLayoutInflater();
    }

    /** getParentFragmentManager() */
    public final V_2 D() {
        return new V_2(getParentFragmentManager());
    }

    /** requireActivity(); the app's activities are all j.i_2. */
    public final i_2 f0() {
        return (i_2) requireActivity();
    }
}
