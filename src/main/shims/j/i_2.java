// Stands for androidx.appcompat.app.AppCompatActivity (appcompat), under the name the decompiled code uses.
// Base of the app activities (chain: AppCompatActivity <- app.activity.HostActivity <- j.i_2 <-
// appcompat.CompatActivity). Forwarders: A = setSupportActionBar, o = getSupportActionBar, p =
// getSupportFragmentManager (also getFragmentHost()), m(callback, contract) = registerForActivityResult(contract,
// callback), q = getViewModelStore, d = getDefaultViewModelProviderFactory, f = getDefaultViewModelCreationExtras,
// u = getLifecycle (from u_2). Objects the library hands back come as the thin views D.c_2, f2.V_2, g.h.
package j;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.u_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.fragment.ResultLauncher;
import f2.V_2;
import fragment.FragmentHost;

public class i_2 extends app.activity.HostActivity implements u_2 {
    public i_2() {
        super();
    }

    /** setSupportActionBar(toolbar) */
    public final void A(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar() */
    public final D.c_2 o() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new D.c_2(actionBar);
    }

    /** getSupportFragmentManager() */
    public final V_2 p() {
        return new V_2(getSupportFragmentManager());
    }

    /** getSupportFragmentManager() */
    public final FragmentHost getFragmentHost() {
        return new FragmentHost(getSupportFragmentManager());
    }

    /** registerForActivityResult(contract, callback); the launcher fits every launcher name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final g.h m(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }

    /** getViewModelStore() */
    public final ViewModelStore q() {
        return getViewModelStore();
    }

    /** getDefaultViewModelProviderFactory() */
    public final ViewModelProvider.Factory d() {
        return getDefaultViewModelProviderFactory();
    }

    /** getDefaultViewModelCreationExtras() */
    public final CreationExtras f() {
        return getDefaultViewModelCreationExtras();
    }
}
