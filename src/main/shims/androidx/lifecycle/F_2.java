// Stands for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core), under the name the decompiled code uses.
// Extends C_2 (LiveData name, itself on the real MediatorLiveData), so it is also a real MutableLiveData.
package androidx.lifecycle;

public class F_2<T> extends C_2<T> {
    public F_2() {
        super();
    }

    public F_2(T value) {
        super(value);
    }
}
