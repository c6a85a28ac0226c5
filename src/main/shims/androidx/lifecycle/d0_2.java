// Stands for the two lambdas of androidx.lifecycle.ViewTreeViewModelStoreOwner.get (lifecycle-viewmodel) that R8
// grouped into one class, under the name the decompiled code uses: e0 = view -> view.parent as? View,
// f0 = view -> the ViewModelStoreOwner tagged on the view (or null).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class d0_2 {
    private d0_2() {
    }

    public static final Function1<View, View> e0 = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, ViewModelStoreOwner> f0 = view -> {
        // The library reads the view's own tag; ViewTreeViewModelStoreOwner.get finds that same tag first.
        return ViewTreeViewModelStoreOwner.get(view);
    };
}
