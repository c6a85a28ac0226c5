// Stands for androidx.databinding.DataBindingComponent: the databinding compiler generates it per app (it is
// not in databinding-runtime); this app binds no custom adapters, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
