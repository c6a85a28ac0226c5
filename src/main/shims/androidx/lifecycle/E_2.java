// Stands for androidx.lifecycle.MediatorLiveData (lifecycle-livedata), under the name the decompiled code uses.
// Extends F_2 (MutableLiveData name), so the chain is C_2 <- F_2 <- E_2, all on the real MediatorLiveData.
package androidx.lifecycle;

public class E_2<T> extends F_2<T> {
    public E_2() {
        super();
    }

    public E_2(T value) {
        super(value);
    }

    /** addSource(source, onChanged) */
    public <S> void l(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }
}
