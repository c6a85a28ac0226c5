// Stands for the lifecycle top-level functions R8 merged into one class (lifecycle-viewmodel, lifecycle-runtime,
// lifecycle-livedata): ViewModelKt, LifecycleOwnerKt, Transformations, ViewTreeLifecycleOwner,
// ViewTreeViewModelStoreOwner, SavedStateHandleSupport; under the name the decompiled code uses.
// map/distinctUntilChanged build their result as E_2 (MediatorLiveData name), as the library does, so the
// app can keep it in its E_2 fields.
package androidx.lifecycle;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class T_2 {
    private T_2() {
    }

    /** ViewModelKt.getViewModelScope(viewModel) */
    public static k2.a_2 i(ViewModel viewModel) {
        return k2.a_2.of(ViewModelKt.getViewModelScope(viewModel));
    }

    /** LifecycleOwnerKt.getLifecycleScope(owner) */
    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Transformations.map(source, transform) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static E_2 j(LiveData source, Function1 transform) {
        final E_2 result = source.isInitialized() ? new E_2(transform.invoke(source.getValue())) : new E_2();
        result.addSource(source, value -> result.setValue(transform.invoke(value)));
        return result;
    }

    /** Transformations.distinctUntilChanged(source) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static E_2 d(LiveData source) {
        final boolean[] firstTime = {true};
        final E_2 output;
        if (source.isInitialized()) {
            firstTime[0] = false;
            output = new E_2(source.getValue());
        } else {
            output = new E_2();
        }
        output.addSource(source, value -> {
            Object previousValue = output.getValue();
            if (firstTime[0]
                    || (previousValue == null && value != null)
                    || (previousValue != null && !previousValue.equals(value))) {
                firstTime[0] = false;
                output.setValue(value);
            }
        });
        return output;
    }

    /** ViewTreeLifecycleOwner.get(view) */
    public static LifecycleOwner f(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** ViewTreeLifecycleOwner.set(view, owner) */
    public static void k(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    /** ViewTreeViewModelStoreOwner.set(view, owner) */
    public static void l(View view, ViewModelStoreOwner owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }

    /** SavedStateHandleSupport.getSavedStateHandlesVM(owner) */
    public static Object h(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
