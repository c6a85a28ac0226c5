/*
 * Coroutine body that writes one chart, encoded to bytes, into a ParcelFileDescriptor for sharing.
 * The descriptor is wrapped in an auto-closing stream, so closing the stream also closes the
 * descriptor. Any exception during the write or the close is caught and logged as a warning with
 * the joined stack trace, and the body still returns Unit.
 */
package app.billing;

import android.os.ParcelFileDescriptor;

import app.chart.ChartEntity;
import app.context.Continuation;
import app.dialog2.Logger;
import app.dialog2.LoggerFacade;
import app.knit.chart.VelberelHelpersKt;
import app.velberel.util.StitchUtils;
import collections.ArrayUtils;
import core.Unit;
import coroutines.ContinuationImpl;
import functions.Function2;
import runtime.Intrinsics;
import scope.CoroutineScope;

public final class ShareWriter extends ContinuationImpl implements Function2 {
    public final ParcelFileDescriptor descriptor;
    public final ChartEntity chart;

    public ShareWriter(ParcelFileDescriptor parcelFileDescriptor, ChartEntity chartEntity, Continuation continuation) {
        super(2, continuation);
        this.descriptor = parcelFileDescriptor;
        this.chart = chartEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ShareWriter) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy shares the same descriptor and chart, so only one of them should write.
        return new ShareWriter(this.descriptor, this.chart, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in is rethrown before any bytes are written, so the descriptor is not
        // closed in that case.
        StitchUtils.throwIfFailed(obj);
        try {
            ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(this.descriptor);
            try {
                // The whole encoded chart is written in one call.
                autoCloseOutputStream.write(VelberelHelpersKt.encodeChart(this.chart.toChart()));
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Closes the stream while attaching any close error to the original throwable,
                    // which is then rethrown to the outer handler.
                    StitchUtils.closeSuppressed(autoCloseOutputStream, th);
                    throw th2;
                }
            }
            // Reached only after a successful write; this close flushes and releases the
            // descriptor.
            autoCloseOutputStream.close();
        } catch (Exception e) {
            LoggerFacade loggerFacade = Logger.DEFAULT;
            StackTraceElement[] stackTrace = e.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            // Stack frames are joined one per line; 62 is passed to the join helper as is.
            loggerFacade.logWarning("ContentProvider", "Write failure, share was probably aborted: " + ArrayUtils.joinToString(stackTrace, "\n", 62));
        }
        return Unit.INSTANCE;
    }
}
