/*
 * Wraps the Android MeasurementManager system service in coroutine-style methods. Each working
 * method wraps the caller's continuation in a CancellableContinuationImpl, starts the platform
 * call with a ContinuationCallback that completes it, and returns getResult. That result is either
 * the COROUTINE_SUSPENDED marker, in which case the caller resumes later with the outcome, or a
 * value that is already available. The deletion and web registration methods do not call the
 * manager; they hand off to ApiStubs and end in a throw.
 */
package app.measurement;

import G.e_2;

import ui.tree.ApiStubs;

import T5.Unit;

import X5.Continuation;

import Y5.CoroutineSingletons;

import p6.CancellableContinuationImpl;

import q.CallbackExecutor;

import N1.ContinuationCallback;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import g6.Intrinsics;

public final class MeasurementClient {
    public final MeasurementManager manager;

    /**
     * The service lookup is checked for null at construction, so a device without
     * MeasurementManager fails here rather than at the first call.
     */
    public MeasurementClient(Context context) {
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        MeasurementManager measurementManager = (MeasurementManager) systemService;
        this.manager = measurementManager;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation continuation) {
        new CancellableContinuationImpl(1, e_2.w(continuation)).initCancellability();
        ApiStubs.unsupportedDeleteRegistrations();
        throw null;
    }

    public Object getStatus(Continuation continuation) {
        // The status value is passed back as is, unlike the register methods, which reduce their
        // result to Unit.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(1, e_2.w(continuation));
        cancellableContinuation.initCancellability();
        this.manager.getMeasurementApiStatus(new CallbackExecutor(1), new ContinuationCallback(cancellableContinuation));
        return cancellableContinuation.getResult();
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(1, e_2.w(continuation));
        cancellableContinuation.initCancellability();
        this.manager.registerSource(uri, inputEvent, new CallbackExecutor(1), new ContinuationCallback(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        // The suspended marker must pass through unchanged so the caller knows to wait. Any
        // completed result is reduced to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(1, e_2.w(continuation));
        cancellableContinuation.initCancellability();
        this.manager.registerTrigger(uri, new CallbackExecutor(1), new ContinuationCallback(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceParams webSourceParams, Continuation continuation) {
        new CancellableContinuationImpl(1, e_2.w(continuation)).initCancellability();
        ApiStubs.unsupportedRegisterWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerParams webTriggerParams, Continuation continuation) {
        new CancellableContinuationImpl(1, e_2.w(continuation)).initCancellability();
        ApiStubs.unsupportedRegisterWebTrigger();
        throw null;
    }
}
