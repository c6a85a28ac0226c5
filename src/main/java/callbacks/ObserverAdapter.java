package callbacks;

import androidx.lifecycle.G_2;

import app.velberel.ui.ForwardingWrapper;

/** Observer that hands every value to a function. The body is ForwardingWrapper. */
public final class ObserverAdapter implements G_2 {
    public final ForwardingWrapper wrapper;

    public ObserverAdapter(f6.c_2 target, int kind) {
        this.wrapper = new ForwardingWrapper(target, kind);
    }

    @Override
    public final void e(Object value) {
        wrapper.e(value);
    }
}
