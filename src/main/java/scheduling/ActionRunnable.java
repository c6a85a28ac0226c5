/*
 * Packs a small deferred task into one Runnable. The constructor stores an integer kind and two
 * untyped operands. run() switches on the kind and casts the operands to whatever that branch
 * expects, so a caller must pair each kind with operands of matching types or the cast fails at
 * run time. The branches finish a scheduled job, forward events to subscribers, wire up and
 * release camera and GL surfaces, update capture callbacks and session state, apply fragment view
 * states, chain tasks on a serial runner, load an ad and start the camera. Nothing is kept between
 * runs beyond the three final fields.
 */
package scheduling;

import camera.CameraChooser;
import camera.CaptureEvent;
import camera.FrameAnalysis;
import camera.OutputEvent;
import camera.PreviewUseCase;
import camera.Releasable;
import camera.SurfaceDemand;
import camera.SurfaceSupplier;

import cameraimpl.AnalysisConfig;
import cameraimpl.CaptureListener;
import cameraimpl.ConfigValidator;
import cameraimpl.ManagedSurface;
import cameraimpl.MutableOptions;
import cameraimpl.ObservedResult;
import cameraimpl.ObserverAdapter;
import cameraimpl.OptionBundle;
import cameraimpl.PreviewSettings;
import cameraimpl.StateListener;
import cameraimpl.StateUpdate;
import cameraimpl.Subscriber;
import cameraimpl.UseCaseState;

import app.chart.TaggedAdapter;

import viewimpl.CallbackSet;
import viewimpl.SurfaceHolderBridge;

import android.app.job.JobParameters;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Trace;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.F_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.Vc;
import com.landanor.velberel.VelberelApplication;
import com.landanor.velberel.camera.CaptureColorActivity;

import adrequest.AdRequestSpec;
import app.ads.RewardAdLoadCallback;
import builders.AnalysisBuilder;
import camerautil.CameraSupport;
import capture.CameraSession;
import capture.CaptureControl;
import capture.ResultListener;
import common.CallbackRegistry;
import common.ConfigBuilder;
import common.TaggedCallback;
import completion.ResultSink;
import app.dispatch.TaggedDelegate;
import dualrender.DualGlRenderer;
import dualrender.DualInputRelease;
import dualrender.DualProcessor;
import effects.StateApplier;
import executors.SerialRunner;
import fonts.TypedArrayLoader;
import functional.ValueConsumer;
import futures.FutureBridge;
import futures.ResultFuture;
import helpers.FtsSyncHelper;
import app.dialog2.Logger;
import nullness.NullChecks;
import observers.LiveDataHolder;
import preconditions.StateChecks;
import provider.LifecycleCameraHost;
import app.render.SurfaceReleaseConsumer;
import sparse.CacheOwner;
import sparse.Pruner;
import store.PendingCallback;
import store.TimedTask;
import surfaces.GlRenderer;
import surfaces.InputReleaseHandler;
import surfaces.OutputTarget;
import surfaces.SurfaceProcessor;
import ui.ActivityDelegate;
import ui.DelegateEvent;
import ui.DelegateTask;
import work.WorkEvent;

import fragments.EffectsController;
import fragments.FragmentOperation;
import fragments.OperationEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several deferred actions, chosen by kind, on the two captured objects.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): each value from 0 to 28 has its own case, and any other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Untyped operand whose expected type depends on kind; for example, kind 19 expects a
     * SerialRunner here, while the default branch expects the Runnable here.
     */
    public final Object first;
    /**
     * Second operand, cast per branch like first; kind 2 is the only branch that checks it for
     * null.
     */
    public final Object second;

    public ActionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    // Binds the preview and the frame analysis to the back camera once the provider is ready.
    private void startCamera() {
        ResultFuture providerFuture = (ResultFuture) this.first;
        CaptureColorActivity activity = (CaptureColorActivity) this.second;
        int i = CaptureColorActivity.DEFAULT_RESULT_COLOR;
        Object result = providerFuture.get();
        NullChecks.checkExpressionNotNull(result, "get(...)");
        LifecycleCameraHost cameraHost = (LifecycleCameraHost) result;
        ConfigBuilder previewBuilder = new ConfigBuilder(5);
        PreviewSettings previewSettings = new PreviewSettings(OptionBundle.from((MutableOptions) previewBuilder.config));
        ConfigValidator.validate(previewSettings);
        PreviewUseCase preview = new PreviewUseCase(previewSettings);
        preview.providerExecutor = PreviewUseCase.DEFAULT_PROVIDER_EXECUTOR;
        AnalysisBuilder analysisBuilder = new AnalysisBuilder(1);
        analysisBuilder.options.insertOption(AnalysisConfig.MODE_OPTION, 0);
        AnalysisConfig analysisConfig = new AnalysisConfig(OptionBundle.from(analysisBuilder.options));
        ConfigValidator.validate(analysisConfig);
        FrameAnalysis analysis = new FrameAnalysis(analysisConfig);
        // Covers unbinding, binding, analyzer setup and the surface provider; an exception at any
        // step is only logged, and the steps after it are skipped.
        try {
            // The finally block ends the trace section even when the unbind step throws, so begin
            // and end calls stay paired.
            Trace.beginSection(FtsSyncHelper.traceName("CX:unbindAll"));
            try {
                CameraSupport.checkMainThread();
                LifecycleCameraHost.applyMode(cameraHost, 0);
                // Clearing the registry drops the earlier bindings before the new bind below.
                cameraHost.registry.clear();
            } finally {
                Trace.endSection();
            }
            CameraChooser backCamera = CameraChooser.DEFAULT_BACK_CAMERA;
            NullChecks.checkExpressionNotNull(backCamera, "DEFAULT_BACK_CAMERA");
            cameraHost.bindToLifecycle(activity, backCamera, analysis, preview);
            ExecutorService executor = activity.executor;
            TaggedDelegate analyzer = new TaggedDelegate(20, activity);
            // The analyzer and subscribedAnalyzer are changed together under the analysis lock;
            // notifyActive runs only when no analyzer was subscribed before, that is, on the first
            // subscription.
            synchronized (analysis.lock) {
                analysis.frameAnalyzer.setAnalyzer(executor, new TaggedCallback(5, analyzer));
                if (analysis.subscribedAnalyzer == null) {
                    analysis.notifyActive();
                }
                analysis.subscribedAnalyzer = analyzer;
            }
            PreviewView viewFinder = activity.viewFinder;
            // throwUninitialized is expected to throw; the throw null after it still ends the
            // branch with a NullPointerException if it returns.
            if (viewFinder == null) {
                NullChecks.throwUninitialized("viewFinder");
                throw null;
            }
            // The surface provider is attached last, after the use cases are bound and the
            // analyzer is set.
            preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
        } catch (Exception e) {
            Logger.DEFAULT.logException(e);
        }
    }

    @Override
    public final void run() {
        // Used only as the loop index in kind 18.
        int i = 0;
        switch (this.kind) {
            case 0:
                int serviceState = JobInfoSchedulerService.C;
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                break;
            case 1:
                WorkEvent workEvent = (WorkEvent) this.first;
                ((Subscriber) this.second).onValue(workEvent);
                break;
            // The first Releasable is released unconditionally and must be non-null; the second is
            // optional.
            case 2:
                ((Releasable) this.first).release();
                Releasable secondReleasable = (Releasable) this.second;
                if (secondReleasable != null) {
                    secondReleasable.release();
                }
                break;
            case 3:
                // Kinds 1 and 3 both hand the event in first to the subscriber in second.
                CaptureEvent captureEvent = (CaptureEvent) this.first;
                ((Subscriber) this.second).onValue(captureEvent);
                break;
            case 4:
                ((SurfaceSupplier) this.first).onSurfaceRequested((SurfaceDemand) this.second);
                break;
            case 5:
                Pruner.prune((CacheOwner) this.first, (LongSparseArray) this.second);
                break;
            case 6:
                ManagedSurface managedSurface = (ManagedSurface) this.first;
                String stackTrace = (String) this.second;
                // getClass() serves as a null check, throwing before the wait if the surface is
                // null.
                managedSurface.getClass();
                try {
                    // Waits on the termination future; on success the active count is decremented
                    // and logged together with the created count.
                    managedSurface.terminationFuture.get();
                    managedSurface.logCounts(ManagedSurface.ACTIVE_COUNT.decrementAndGet(), ManagedSurface.CREATED_COUNT.get(), "Surface terminated");
                } catch (Exception e) {
                    // On failure, the stack trace passed in second is logged, and the surface's
                    // closed flag and use count are then read under its lock for the thrown
                    // exception.
                    CameraSupport.warn("DeferrableSurface", "Unexpected surface termination for " + managedSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (managedSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", managedSurface, Boolean.valueOf(managedSurface.closed), Integer.valueOf(managedSurface.useCount)), e);
                    }
                }
                break;
            case 7:
                ((F_2) ((LiveDataHolder) this.first).liveData).j((ObserverAdapter) this.second);
                break;
            case 8:
                ObserverAdapter observerAdapter = (ObserverAdapter) this.first;
                // The value is forwarded only while the adapter's active flag is set, so results
                // arriving after deactivation are dropped.
                if (observerAdapter.active.get()) {
                    observerAdapter.observer.onNewData(((ObservedResult) this.second).value);
                }
                break;
            case 9:
                ((TypedArrayLoader) this.first).onTypefaceLoaded((Typeface) this.second);
                break;
            case 10:
                SurfaceProcessor processor = (SurfaceProcessor) this.first;
                OutputTarget output = (OutputTarget) this.second;
                // The output surface comes with a release consumer tagged 1. It is registered with
                // the renderer and recorded per output, so a later release can find the surface
                // for its target.
                Surface outputSurface = output.getSurface(processor.executor, new SurfaceReleaseConsumer(1, processor, output));
                processor.renderer.registerOutput(outputSurface);
                processor.outputSurfaces.put(output, outputSurface);
                break;
            case 11:
                SurfaceProcessor inputProcessor = (SurfaceProcessor) this.first;
                // The input count is raised before the checks, which require an initialized
                // renderer and test against its GL thread.
                inputProcessor.inputCount++;
                GlRenderer renderer = inputProcessor.renderer;
                StateChecks.checkState((AtomicBoolean) renderer.initialized, true);
                StateChecks.checkThread((Thread) renderer.glThread);
                // The texture is bound to the renderer's texture id and sized to the request; for
                // example, a 1280x720 request gives a 1280x720 default buffer.
                SurfaceTexture inputTexture = new SurfaceTexture(renderer.textureId);
                SurfaceDemand request = (SurfaceDemand) this.second;
                Size resolution = request.resolution;
                inputTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface inputSurface = new Surface(inputTexture);
                // The cancellation listener is added before the surface is provided. The release
                // handler gets both the texture and the surface so it can free them once the
                // consumer is done.
                request.addCancellationListener(inputProcessor.executor, new TaggedTask(9, inputProcessor, request));
                request.provideSurface(inputSurface, inputProcessor.executor, new InputReleaseHandler(inputProcessor, request, inputTexture, inputSurface));
                // Frame-available callbacks reach the processor on its own handler.
                inputTexture.setOnFrameAvailableListener(inputProcessor, inputProcessor.handler);
                break;
            case 12:
                OutputTarget target = (OutputTarget) this.first;
                // getClass() null-checks the target; the consumer currently held by the
                // AtomicReference then receives an OutputEvent wrapping it.
                target.getClass();
                ((ValueConsumer) ((AtomicReference) this.second).get()).accept(new OutputEvent(target));
                break;
            case 13:
                DualProcessor dualProcessor = (DualProcessor) this.first;
                dualProcessor.inputCount++;
                SurfaceDemand dualRequest = (SurfaceDemand) this.second;
                DualGlRenderer dualRenderer = dualProcessor.renderer;
                StateChecks.checkState((AtomicBoolean) dualRenderer.initialized, true);
                StateChecks.checkThread((Thread) dualRenderer.glThread);
                // Primary requests bind the primary texture id and all others the secondary one.
                // Only the secondary texture gets a frame listener; the primary one is just
                // stored.
                int textureId = dualRequest.isPrimary ? dualRenderer.primaryTextureId : dualRenderer.secondaryTextureId;
                SurfaceTexture dualTexture = new SurfaceTexture(textureId);
                Size dualResolution = dualRequest.resolution;
                dualTexture.setDefaultBufferSize(dualResolution.getWidth(), dualResolution.getHeight());
                Surface dualSurface = new Surface(dualTexture);
                DualInputRelease release = new DualInputRelease(dualProcessor, dualTexture, dualSurface);
                dualRequest.provideSurface(dualSurface, dualProcessor.executor, release);
                if (dualRequest.isPrimary) {
                    dualProcessor.primaryTexture = dualTexture;
                } else {
                    dualProcessor.secondaryTexture = dualTexture;
                    dualTexture.setOnFrameAvailableListener(dualProcessor, dualProcessor.handler);
                }
                break;
            case 14:
                DualProcessor dualOwner = (DualProcessor) this.first;
                OutputTarget dualOutput = (OutputTarget) this.second;
                // Same as kind 10 for the dual processor, with the release consumer tagged 2.
                Surface dualOutputSurface = dualOutput.getSurface(dualOwner.executor, new SurfaceReleaseConsumer(2, dualOwner, dualOutput));
                dualOwner.renderer.registerOutput(dualOutputSurface);
                dualOwner.outputSurfaces.put(dualOutput, dualOutputSurface);
                break;
            case 15:
                ((PreviewView) ((TaggedAdapter) this.first).target).o0.g((SurfaceDemand) this.second);
                break;
            case 16:
                SurfaceHolderBridge bridge = (SurfaceHolderBridge) this.first;
                SurfaceDemand pending = bridge.pendingRequest;
                // The pending request and its size are cleared only if the finished request is
                // that same instance, so a newer pending request survives.
                if (pending != null && pending == ((SurfaceDemand) this.second)) {
                    bridge.pendingRequest = null;
                    bridge.targetSize = null;
                }
                // The done callback fires at most once, because it is cleared right after
                // completing.
                PendingCallback callback = bridge.onSurfaceDone;
                if (callback != null) {
                    callback.complete();
                    bridge.onSurfaceDone = null;
                    break;
                }
                break;
            case 17:
                ActivityDelegate delegate = (ActivityDelegate) this.first;
                DelegateEvent event = (DelegateEvent) this.second;
                int delegateFlag = ActivityDelegate.STATE_FLAG;
                // The event and delegate are wrapped in a task and queued on the dispatcher, not
                // handled here.
                delegate.dispatcher.enqueue(new DelegateTask(event, delegate));
                break;
            case 18:
                EffectsController controller = (EffectsController) this.first;
                ViewGroup container = (ViewGroup) this.second;
                ArrayList operations = controller.operations;
                // The size is read once, so operations appended during the loop are not visited.
                int count = operations.size();
                while (i < count) {
                    Object next = operations.get(i);
                    i++;
                    FragmentOperation operation = (FragmentOperation) ((OperationEntry) next).operation;
                    View view = operation.fragment.rootView;
                    // Fragments without a root view are skipped; the others get their operation's
                    // final state applied within the container.
                    if (view != null) {
                        StateApplier.applyState(operation.finalState, view, container);
                    }
                }
                break;
            case 19:
                SerialRunner runner = (SerialRunner) this.first;
                Runnable command = (Runnable) this.second;
                runner.getClass();
                // scheduleNext sits in finally, so the runner moves on to its next task even when
                // the command throws; the default branch does the same with the operands swapped.
                try {
                    command.run();
                    break;
                } finally {
                    runner.scheduleNext();
                }
            case 20:
                VelberelApplication application = (VelberelApplication) this.first;
                // Builds an ad request from the application and loads an ad for the unit id in
                // second, with a callback that keeps both.
                AdRequestSpec adRequest = FtsSyncHelper.createRequest(application);
                String adUnitId = (String) this.second;
                Vc.a(application, adUnitId, adRequest, new RewardAdLoadCallback(application, adUnitId));
                break;
            case 21:
                startCamera();
                break;
            case 22:
                CaptureControl control = (CaptureControl) this.first;
                // A timed task for the next session id is turned into a future whose outcome is
                // propagated into the sink passed in second.
                FutureBridge.propagate(true, CameraSupport.futureOf(new TimedTask(control, control.nextSessionId(), 2)), (ResultSink) this.second, android.support.v4.media.session.a_2.x());
                break;
            case 23:
                // The listener is removed from both the callback set and the executor map, so
                // neither keeps a reference to it.
                CallbackSet callbackSet = ((CaptureControl) this.first).callbackSet;
                CaptureListener listener = (CaptureListener) this.second;
                ((HashSet) callbackSet.callbacks).remove(listener);
                ((ArrayMap) callbackSet.executors).remove(listener);
                break;
            case 24:
                CallbackRegistry registry = (CallbackRegistry) this.first;
                // Listeners whose onResult returns true are collected first and removed after the
                // loop, because removing them while iterating the HashSet would throw
                // ConcurrentModificationException.
                HashSet completed = new HashSet();
                HashSet callbacks = (HashSet) registry.callbacks;
                for (ResultListener resultListener : (HashSet<ResultListener>) callbacks) {
                    if (resultListener.onResult((TotalCaptureResult) this.second)) {
                        completed.add(resultListener);
                    }
                }
                if (!completed.isEmpty()) {
                    callbacks.removeAll(completed);
                    break;
                }
                break;
            // The Surface is released before the SurfaceTexture it was created from.
            case 25:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                break;
            case 26:
                CameraSession session = (CameraSession) this.first;
                ResultSink sink = (ResultSink) this.second;
                // With no repeating use case the sink gets false; otherwise it gets whether that
                // use case's id is attached.
                if (session.repeatingUseCase == null) {
                    sink.set(Boolean.FALSE);
                } else {
                    sink.set(session.attachState.isAttached(CameraSession.idFor(session.repeatingUseCase)));
                }
                break;
            case 27:
                CameraSession inactiveSession = (CameraSession) this.first;
                inactiveSession.debugLog("Use case " + ((String) this.second) + " INACTIVE", null);
                String useCaseId = (String) this.second;
                // The use case is marked inactive, and its entry is dropped only if it is not
                // attached either.
                LinkedHashMap states = (LinkedHashMap) inactiveSession.attachState.states;
                if (states.containsKey(useCaseId)) {
                    UseCaseState state = (UseCaseState) states.get(useCaseId);
                    state.active = false;
                    if (!state.attached) {
                        states.remove(useCaseId);
                    }
                }
                // The session is updated even when the id had no entry.
                inactiveSession.updateSession();
                break;
            case 28:
                ((StateListener) this.first).onStateChanged((StateUpdate) this.second);
                break;
            default:
                // Mirror of kind 19 with the operands reversed: the Runnable in first, the runner
                // in second.
                SerialRunner serialRunner = (SerialRunner) this.second;
                serialRunner.getClass();
                try {
                    ((Runnable) this.first).run();
                    break;
                } finally {
                    serialRunner.scheduleNext();
                }
        }
    }
}
