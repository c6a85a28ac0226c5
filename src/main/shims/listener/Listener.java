// Stands for androidx.databinding.Observable.OnPropertyChangedCallback (databinding-common), under the name the
// decompiled code uses. Extends androidx.databinding.n_2 (the same class's other name).
package listener;

import androidx.databinding.Observable;

public abstract class Listener extends androidx.databinding.n_2 {
    public Listener() {
        super();
    }

    /** The callback itself when it already is a Listener, else a Listener that forwards to it (equal to it). */
    public static Listener of(final Observable.OnPropertyChangedCallback callback) {
        if (callback == null || callback instanceof Listener) {
            return (Listener) callback;
        }
        return new Forwarder(callback);
    }

    private static final class Forwarder extends Listener {
        private final Observable.OnPropertyChangedCallback callback;

        Forwarder(Observable.OnPropertyChangedCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            callback.onPropertyChanged(sender, propertyId);
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof Forwarder) {
                return callback.equals(((Forwarder) other).callback);
            }
            return callback.equals(other);
        }

        @Override
        public int hashCode() {
            return callback.hashCode();
        }
    }
}
