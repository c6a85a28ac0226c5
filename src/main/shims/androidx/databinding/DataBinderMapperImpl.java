// Stands for androidx.databinding.DataBinderMapperImpl, which the databinding compiler generates per app: the
// mapper DataBindingUtil loads (its sMapper), a MergedDataBinderMapper holding the app's own generated mapper
// com.landanor.velberel.DataBinderMapperImpl (that one adds the library adapters' mapper as its dependency).
// b(view, layoutId) and getDataBinder(view, layoutId) are DataBindingUtil.bind(view) for a known layout.
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.landanor.velberel.DataBinderMapperImpl());
    }

    /** getDataBinder(DataBindingUtil.getDefaultComponent(), view, layoutId) */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T b(View view, int layoutId) {
        return (T) getDataBinder(DataBindingUtil.getDefaultComponent(), view, layoutId);
    }

    /** getDataBinder(DataBindingUtil.getDefaultComponent(), view, layoutId) */
    public <T extends ViewDataBinding> T getDataBinder(View view, int layoutId) {
        return b(view, layoutId);
    }
}
