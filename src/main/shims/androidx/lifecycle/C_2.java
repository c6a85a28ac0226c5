// Stands for androidx.lifecycle.LiveData (lifecycle-livedata-core), under the name the decompiled code uses.
// Base of the app's LiveData chain C_2 <- F_2 (MutableLiveData) <- E_2 (MediatorLiveData); it sits on the
// real MediatorLiveData so one app-made instance fits LiveData, MutableLiveData and MediatorLiveData alike.
package androidx.lifecycle;

public class C_2<T> extends MediatorLiveData<T> {
    /** LiveData.NOT_SET: the marker {@link #e} holds while no value was ever set. */
    public static final Object k = LiveData.NOT_SET;

    /** LiveData.mData (private in the library): mirrors the value the last setValue stored. */
    public volatile Object e;

    public C_2() {
        super();
        this.e = k;
    }

    public C_2(T value) {
        super(value);
        this.e = value;
    }

    @Override
    public void setValue(T value) {
        this.e = value;
        super.setValue(value);
    }

    /** getValue() */
    public T d() {
        return getValue();
    }

    /** setValue(value) */
    public void k(T value) {
        setValue(value);
    }

    /** postValue(value) */
    public void i(T value) {
        postValue(value);
    }

    /** observe(owner, observer) */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** observeForever(observer) */
    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    /** removeObserver(observer) */
    public void j(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** onActive() hook under its obfuscated name; subclasses override it. */
    public void g() {
    }

    /** onInactive() hook under its obfuscated name; subclasses override it. */
    public void h() {
    }

    @Override
    protected void onActive() {
        super.onActive();
        g();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        h();
    }
}
