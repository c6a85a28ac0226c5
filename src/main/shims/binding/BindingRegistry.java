// Stands for androidx.databinding.DataBindingUtil (databinding-runtime), under the name the decompiled code uses.
// mapper = its mapper (sMapper): the generated androidx.databinding.DataBinderMapperImpl, shared with Y1.e_2.a.
package binding;

import androidx.databinding.DataBinderMapperImpl;

public final class BindingRegistry {
    private BindingRegistry() {
    }

    /** sMapper */
    public static final DataBinderMapperImpl mapper = Y1.e_2.a;
}
