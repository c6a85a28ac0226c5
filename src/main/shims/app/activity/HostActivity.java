// Stands for androidx.fragment.app.FragmentActivity (fragment), under the name the decompiled code uses (the
// type of a fragment's host activity). It sits on AppCompatActivity, just above j.i_2, so every app activity is one.
package app.activity;

import androidx.appcompat.app.AppCompatActivity;

public class HostActivity extends AppCompatActivity {
    public HostActivity() {
        super();
    }

    // for PALETTE: the view-model producers of the palette editors read the activity's store, factory and extras under these names
    public final androidx.lifecycle.ViewModelStore viewModelStore() { return getViewModelStore(); }
    public final androidx.lifecycle.ViewModelProvider.Factory viewModelFactory() { return getDefaultViewModelProviderFactory(); }
    public final androidx.lifecycle.viewmodel.CreationExtras creationExtras() { return getDefaultViewModelCreationExtras(); }
}
