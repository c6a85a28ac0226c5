package chart.preview;

import app.chart.StateHolder;

import coroutines.SuspendContinuation;

import app.knit.chart.Chart2;

public final class ChartSuspendContinuation extends SuspendContinuation {
    public final ChartBitmapLoader owner;
    public int resumeLabel;
    public StateHolder renderer;
    public Object result;
    public int stepIndex;
    public int pageIndex;
    public Chart2 chartState;

    public ChartSuspendContinuation(ChartBitmapLoader chartBitmapLoader, SuspendContinuation continuation) {
        super(continuation);
        this.owner = chartBitmapLoader;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // Resuming re-enters exportPages with this frame. The sign bit on resumeLabel marks
        // the call as a resumption.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.exportPages(this);
    }
}
