/*
 * Suspended-call frame for PalettePreviewDrawable.loadStitches. resumeStep stores the resumed
 * value, sets the sign bit on label and calls loadStitches again on the same drawable, passing
 * this frame so the call can continue.
 */
package chart.preview;

import coroutines.SuspendContinuation;

public final class SuspendDelegateContinuation extends SuspendContinuation {
    public int label;
    public final PalettePreviewDrawable function;
    public PalettePreviewDrawable pending;
    public Object result;

    public SuspendDelegateContinuation(PalettePreviewDrawable palettePreviewDrawable, SuspendContinuation continuation) {
        super(continuation);
        this.function = palettePreviewDrawable;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.loadStitches(null, this);
    }
}
