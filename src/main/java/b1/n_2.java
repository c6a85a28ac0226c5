package b1;

import app.knit.chart.PaletteElement2;
import app.palette.ColorCaptureLauncher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8 lambda group of two-argument bound method references (kind picks the method). Kind 1 is
 * ColorCaptureLauncher::onElementClicked, kind 2 ColorCaptureLauncher::onEditElementDescriptionClicked,
 * both called with the row position and its element.
 */
@SuppressWarnings("rawtypes")
public final class n_2 extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public n_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position, Object element) {
        return e(position, element);
    }

    /** invoke(position, element) */
    public final Object e(Object position, Object element) {
        ColorCaptureLauncher launcher = (ColorCaptureLauncher) this.receiver;
        int index = ((Integer) position).intValue();
        if (this.kind == 1) {
            launcher.onElementClicked(index, (PaletteElement2) element);
        } else {
            launcher.onEditElementDescriptionClicked(index, (PaletteElement2) element);
        }
        return kotlin.Unit.INSTANCE;
    }
}
