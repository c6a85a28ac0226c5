// Stands for androidx.databinding.DataBinderMapper (databinding-runtime), under the name the decompiled code uses.
// The app's generated mapper (com.landanor.velberel.DataBinderMapperImpl) implements the forms R8 left without
// the DataBindingComponent argument; the library's forms forward to them.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public DataBinderMapper() {
        super();
    }

    /** getDataBinder(component, view, layoutId) without the component. */
    public abstract DataBinder getDataBinder(View view, int layoutId);

    /** getDataBinder(component, views, layoutId) without the component. */
    public abstract DataBinder getDataBinderForViews(View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinderForViews(views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
