// Stands for androidx.databinding.DataBindingUtil (databinding-runtime), under the name the decompiled code uses.
// a = its mapper (sMapper, private there): the generated androidx.databinding.DataBinderMapperImpl.
// a(activity, layoutId) = setContentView(activity, layoutId).
package Y1;

import android.app.Activity;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class e_2 {
    private e_2() {
    }

    /** sMapper */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    /** setContentView(activity, layoutId) */
    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
