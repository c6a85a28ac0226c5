// Stands for androidx.databinding.DataBindingComponent (generated per app), under the name the decompiled code uses.
// Component names form one chain, like the binding names: androidx.databinding.DataBindingComponent
// <- databinding.DataBindingComponent <- databind.BindingComponent <- Y1.d_2 <- databinding.BindingComponent.
package Y1;

public interface d_2 extends databind.BindingComponent {
}
