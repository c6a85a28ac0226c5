// Stands for androidx.databinding.WeakListener (databinding-runtime; package-private there), under the name the
// decompiled code uses: one local-field registration of a binding. c = the observed target (getTarget()),
// a() = unregister().
package Y1;

public final class o_2 {
    public final databinding.DataBinder binding;
    public final int localFieldId;
    public final Object c;

    public o_2(databinding.DataBinder binding, int localFieldId, Object target) {
        this.binding = binding;
        this.localFieldId = localFieldId;
        this.c = target;
    }

    /** unregister() */
    public boolean a() {
        return binding.unregister(localFieldId);
    }
}
