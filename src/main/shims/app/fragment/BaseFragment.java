// Stands for androidx.fragment.app.Fragment (fragment), under the name the decompiled code uses.
// Chain: f2.C_2 <- fragments.Fragment <- BaseFragment <- app.fragment.HostedFragment. Adds the invented member
// names its users call: enableOptionsMenu() = setHasOptionsMenu(true), registerForResult(callback, contract) =
// registerForActivityResult(contract, callback), getHostActivity() = getActivity(), field arguments =
// mArguments (kept in step with setArguments).
package app.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import app.activity.HostActivity;

public class BaseFragment extends fragments.Fragment {
    /** mArguments */
    public Bundle arguments;

    public BaseFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.arguments = getArguments();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }

    /** setHasOptionsMenu(true) */
    public final void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    /** registerForActivityResult(contract, callback); the launcher fits every launcher name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }

    /** getActivity(); the app's activities are all HostActivity (via j.i_2). */
    public final HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }
}
