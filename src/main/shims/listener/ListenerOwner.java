// Stands for androidx.databinding.Observable (databinding-common), under the name the decompiled code uses.
// addListener = addOnPropertyChangedCallback, removeListener = removeOnPropertyChangedCallback.
package listener;

import androidx.databinding.Observable;

public interface ListenerOwner extends Observable {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    @Override
    default void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        addListener(Listener.of(callback));
    }

    @Override
    default void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        removeListener(Listener.of(callback));
    }
}
