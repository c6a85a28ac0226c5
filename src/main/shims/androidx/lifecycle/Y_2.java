// Stands for androidx.lifecycle.ViewModel (lifecycle-viewmodel), under the name the decompiled code uses.
package androidx.lifecycle;

public abstract class Y_2 extends ViewModel {
    public Y_2() {
        super();
    }
}
