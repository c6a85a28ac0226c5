/*
 * Suspended-call frame for renderPreviewAsync. resumeStep records the resumed value, flags
 * resumeLabel and calls renderPreviewAsync again with this frame, so the call continues from the
 * state stored here.
 */
package chart.preview;

import app.chart.StateHolder;

import coroutines.SuspendContinuation;

import app.knit.chart.Chart2;


public final class ChartRenderContinuation extends SuspendContinuation {
    public StateHolder renderer;
    public final StateHolder owner;
    public Chart2 chartState;
    public Object progress;
    public int resumeLabel;
    public int pageIndex;
    public int stepIndex;
    public Object result;

    public ChartRenderContinuation(StateHolder sh, SuspendContinuation c) {
        super(c);
        this.owner = sh;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower bits of resumeLabel unchanged and marks the
        // re-entry as a resumption, not a fresh call.
        this.resumeLabel |= Integer.MIN_VALUE;
        // This frame is passed as the last argument; the other arguments are passed as null or
        // zero on this path.
        return StitchPreviewRendererKt.renderPreviewAsync(this.owner, null, 0, 0, null, this);
    }
}
