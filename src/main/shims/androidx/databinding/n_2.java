// Stands for androidx.databinding.Observable.OnPropertyChangedCallback (databinding-common), under the name the
// decompiled code uses. listener.Listener extends it.
package androidx.databinding;

public abstract class n_2 extends Observable.OnPropertyChangedCallback {
    public n_2() {
        super();
    }
}
