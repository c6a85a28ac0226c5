// Stands for androidx.databinding.CreateWeakListener (databinding-runtime; package-private there), under the name
// the decompiled code uses. Only the property-listener kind (ViewDataBinding.CREATE_PROPERTY_LISTENER, reached
// as Y1.m_2.o) is used, so this is a token that databinding.DataBinder.n() understands.
package X4;

public class e_2 {
    public e_2() {
    }
}
