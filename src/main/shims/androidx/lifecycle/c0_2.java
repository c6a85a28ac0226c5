// Stands for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel), under the name the decompiled code uses.
package androidx.lifecycle;

public interface c0_2 extends ViewModelStoreOwner {
}
