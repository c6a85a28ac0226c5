/*
 * A two-slot holder whose integer kind picks one of many unrelated roles: each constructor sets
 * kind and fills first and second, and each interface method casts those slots to the types its
 * role needs. The onSuccess, onFailure and toString methods branch on kind, and their default
 * branches serve every kind not listed. Roles include surface-future callbacks, an action-mode
 * wrapper around a popup host, camera and use-case maps, work-dependency queries, a JSON event
 * filter and a string builder. A method may only be called on a holder built for its role, since a
 * slot of another type fails its cast with ClassCastException.
 */
package app.shared;

import camera.CameraAccessFailure;
import camera.CameraRepositoryException;
import camera.RequestCancelledException;
import camera.SurfaceEvent;

import usecase.UseCaseAttachState;
import usecase.UseCaseConfig;
import usecase.UseCaseGroup;
import usecase.UseCaseInfo;
import usecase.UseCaseProvider;

import logging.Logger;

import helpers.ExecutorHolder;
import helpers.FtsSyncHelper;

import futures.ConfigCallback;

import graphics.InsetsValue;

import nodes.LazyValue;

import padding.PaddingHolder;

import processing.FrameResult;
import processing.TargetNode;
import processing.ValueCallback;
import processing.ValueConsumer;

import retry.RetryCallback;

import reporting.ErrorReporter;

import function.SurfaceConsumer;

import app.chart.ui.PaletteSelectListener;

import views.ViewAnimator;
import views.ViewCompat;
import views.ViewUtils;
import views.WindowInsetsCompat;
import views.WindowInsetsListener;

import insets.InsetsApplier;

import scheduling.Scheduler;

import preview.SurfaceState;
import preview.TextureHolder;

import collections.Defaults;

import cache.ObjectHolder;

import layout.ComparatorFactory;
import layout.DepthSortedSet;
import layout.NodeDefaults;
import layout.SortNode;

import app.velberel.util.StitchUtils;

import pool.ObjectPool;

import text.ActionSpan;
import text.ConfigProvider;
import text.InputSpanInfo;
import text.ResourceStore;
import text.SpannableContent;
import text.TextContentProvider;

import tasks.TaskListener;

import app.editor.CameraCaptureHandler;
import editor.EditorCallback;
import editor.EventRouter;

import results.ResultHolder;

import config.DefaultConfig;
import config.Mapper;

import status.StatusResult;

import callbacks.OnPaletteElementSelectedListener;

import checks.Intrinsics;

import app.support.FontCreator;

import appcompat.ActionCallbackRunner;
import appcompat.PopupMenuHost;

import app.provider.RoomHelper;

import actionmode.ActionMode;
import actionmode.ActionModeCallback;

import menu.MenuBuilder;

import app.di.provider.ScopedProvider;

import app.database.live.RoomStatement;

import provider.CameraSource;

import async.FutureCallbackTask;
import async.FutureListener;
import async.FutureResult;
import async.FutureSupport;

import inject.Provider;

import strings.StringUtils;

import pipeline.CompositeProvider;
import pipeline.DataSource;
import pipeline.ExecutionOptions;

import app.ui.internal.DispatchingLambda;

import livedata.LiveQueryAdapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import androidx.work.impl.WorkDatabase_Impl;

import com.bugsnag.android.NativeInterface;
import com.bugsnag.android.p0_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.G3_2;
import com.landanor.velberel.widget.PaletteElementSelector;
import com.landanor.velberel.widget.PaletteView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class TaggedHolder implements TaskListener, ScopedProvider, ConfigCallback, F3_2, PaletteSelectListener, WindowInsetsListener, TextContentProvider, ActionModeCallback, EditorCallback {
    /**
     * Role tag fixed at construction; the switch methods below dispatch on it, so kinds 3, 6, 8,
     * 10, 16 and 24 change behaviour there and any other value takes the default branch.
     */
    public final int kind;

    /**
     * Second slot; its type depends on kind, for example a LinkedHashMap for the use-case and
     * camera roles or a DepthSortedSet for kind 16.
     */
    public Object second;

    /**
     * First slot; some roles also use it as a lock (kind 4) or replace it lazily (applyInputSpan).
     */
    public Object first;

    /**
     * Stores obj in first and obj2 in second with the given kind; the four-argument constructor
     * below stores them the other way round.
     */
    public TaggedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Kinds 3, 6 and 8 handle a failed future; every other kind treats failure as an error and
        // throws.
        switch (this.kind) {
            case 3:
                // A kind-3 failure is expected only as RequestCancelledException; after the check
                // the consumer still gets a code-1 event for the same Surface, while onSuccess
                // sends code 0.
                FontCreator.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + throwable, throwable instanceof RequestCancelledException);
                ((SurfaceConsumer) this.first).accept(new SurfaceEvent(1, (Surface) this.second));
                return;
            case 6:
                int i = ((TargetNode) this.first).target;
                // Only a CancellationException on target 2 is downgraded to a debug message; any
                // other throwable, or any throwable on another target, is logged as an error with
                // the target turned into text.
                if (i != 2 || !(throwable instanceof CancellationException)) {
                    Logger.error("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + FontCreator.captureModesToString(i), throwable);
                    return;
                } else {
                    Logger.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                }
            case 8:
                int i2 = ((TargetNode) this.first).target;
                // Same rule as kind 6, with a different log tag; for example target 2 with a
                // CancellationException logs at debug level, target 2 with an IOException logs at
                // error level.
                if (i2 != 2 || !(throwable instanceof CancellationException)) {
                    Logger.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + FontCreator.captureModesToString(i2), throwable);
                    return;
                } else {
                    Logger.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                }
            default:
                // Any kind without its own case, such as the texture-release role, must never
                // fail, so the cause is wrapped and rethrown.
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 3:
                Void ignored = (Void) obj;
                ((SurfaceConsumer) this.first).accept(new SurfaceEvent(0, (Surface) this.second));
                return;
            case 6:
                FrameResult node = (FrameResult) obj;
                // getClass() here only makes a null result throw NullPointerException before it is
                // forwarded.
                node.getClass();
                ((ValueCallback) ((MultiHolder) this.second).first).onOutput(node);
                return;
            case 8:
                FrameResult node2 = (FrameResult) obj;
                node2.getClass();
                ((ValueConsumer) ((LazyValue) this.second).value).onOutput(node2);
                return;
            default:
                // Default branch: a result with code 3 means the Surface was supplied twice, which
                // the check rejects before the texture is released.
                FontCreator.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceEvent) obj).code != 3);
                Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.first).release();
                SurfaceState state = ((TextureHolder) this.second).surfaceState;
                if (state.pendingRelease != null) {
                    state.pendingRelease = null;
                    return;
                }
                return;
        }
    }

    @Override
    public void W(G3_2 g3_2) {
        // Builds the report from the argument's toString and the URL string held in first, then
        // completes the RetryCallback in second with null so the waiting side does not stay
        // pending.
        String message = g3_2.toString();
        ErrorReporter.log("Failed to load URL: " + ((String) this.first) + "\n" + message);
        ((RetryCallback) this.second).complete(null);
    }

    @Override
    public void onPaletteSelected(PaletteView paletteView, int i) {
        // Stores the chosen index on the selector before notifying its listener, so the listener
        // sees the new index; the popup is dismissed even when no listener is set.
        PaletteElementSelector paletteElementSelector = (PaletteElementSelector) this.first;
        paletteElementSelector.setSelectedPaletteIndex(i);
        OnPaletteElementSelectedListener onPaletteElementSelected = paletteElementSelector.getOnPaletteElementSelected();
        if (onPaletteElementSelected != null) {
            onPaletteElementSelected.onSelected(i);
        }
        ((PopupWindow) this.second).dismiss();
    }

    @Override
    public Object getSpanned() {
        // Returns the spannable built by applyInputSpan, or null if no span has been applied yet.
        return (SpannableContent) this.first;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, MenuBuilder menuBuilder) {
        // Asks the popup host's sub-decor to re-apply window insets before delegating, so layout
        // can account for the action mode being created.
        ViewGroup decorView = ((PopupMenuHost) this.second).subDecor;
        WeakHashMap animators = ViewCompat.animators;
        ViewUtils.requestApplyInsets(decorView);
        return ((ActionModeCallback) this.first).onCreateActionMode(actionMode, menuBuilder);
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return ((ActionModeCallback) this.first).onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public FutureResult getFuture() {
        // Chains onto the future from the ServiceHolder in first: a FutureCallbackTask on the
        // shared executor runs ResultHolder(14, this) and feeds a fresh FutureResult, which is
        // returned at once and completes later.
        FutureResult source = ((ServiceHolder) this.first).getFuture();
        ResultHolder callback = new ResultHolder(14, this);
        source.getClass();
        ExecutorHolder executor = FutureSupport.EXECUTOR;
        FutureResult result = new FutureResult();
        FutureCallbackTask task = new FutureCallbackTask(executor, callback, result, 1);
        // The task is added to the source's callbacks before dispatch() is called on it, so the
        // task is registered when dispatch runs.
        source.callbacks.add(task);
        source.dispatch();
        return result;
    }

    @Override
    public boolean applyInputSpan(CharSequence charSequence, int i, int i2, InputSpanInfo editorInsets) {
        // When bit 4 of the flags is set, no span is added but the call still reports true.
        if ((editorInsets.flags & 4) > 0) {
            return true;
        }
        // The spannable is created only once: an existing Spannable is used as it is, other text
        // is copied into a SpannableString, and later calls add spans to that first text whatever
        // charSequence they pass.
        if (((SpannableContent) this.first) == null) {
            this.first = new SpannableContent(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((ObjectPool) this.second).getClass();
        ActionSpan span = new ActionSpan(editorInsets);
        ((SpannableContent) this.first).setSpan(span, i, i2, 33);
        return true;
    }

    public void addNode(SortNode node) {
        // Only attached nodes may enter the depth-sorted set; an unattached node is never added
        // and the branch ends in a throw.
        if (node.isAttached()) {
            ((DepthSortedSet) this.second).add(node);
        } else {
            android.support.v4.media.session.a_2.W("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    @Override
    public Object get() {
        // Each call builds a new CompositeProvider from a fresh ObjectHolder, a Mapper(3), default
        // execution options, the DataSource fetched from the Provider in first and the Scheduler
        // in second.
        ObjectHolder cacheOperator = new ObjectHolder();
        Mapper multiOperator = new Mapper(3);
        ExecutionOptions mergeOptions = ExecutionOptions.DEFAULT;
        Object data = ((Provider) this.first).get();
        return new CompositeProvider(cacheOperator, multiOperator, mergeOptions, (DataSource) data, (Scheduler) this.second);
    }

    public void addValue(Object obj, String key) {
        // Appends a "key=value" entry for the kind-24 toString; for example addValue(5, "width")
        // adds "width=5", and a null obj adds "width=null" through String.valueOf.
        String uri = StringUtils.concat(key, "=", String.valueOf(obj));
        ((ArrayList) this.first).add(uri);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, MenuBuilder menuBuilder) {
        return ((ActionModeCallback) this.first).onPrepareActionMode(actionMode, menuBuilder);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Copies the initial padding stored in second into a new PaddingHolder on each call, so
        // the applier in first gets a copy and not the stored object.
        PaddingHolder padding = new PaddingHolder();
        PaddingHolder initial = (PaddingHolder) this.second;
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;
        return ((InsetsApplier) this.first).apply(view, windowInsetsCompat, padding);
    }

    public UseCaseGroup collectActiveUseCases() {
        UseCaseGroup group = new UseCaseGroup();
        ArrayList arrayList = new ArrayList();
        // Walks the use-case map in insertion order and adds only attached entries; the keys
        // collected alongside are used only for the debug line.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            UseCaseAttachState useCase = (UseCaseAttachState) entry.getValue();
            if (useCase.attached) {
                group.add(useCase.info);
                arrayList.add((String) entry.getKey());
            }
        }
        Logger.debug("UseCaseAttachState", "All use case: " + arrayList + " for camera: " + ((String) this.first));
        return group;
    }

    public Collection getActiveConfigs() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            // Same filter as collectActiveUseCases but returns each attached entry's info in a
            // read-only view of a new list.
            if (((UseCaseAttachState) entry.getValue()).attached) {
                arrayList.add(((UseCaseAttachState) entry.getValue()).info);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    public Collection getActiveUseCaseSpecs() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            // As getActiveConfigs, but collects each attached entry's config instead of its info.
            if (((UseCaseAttachState) entry.getValue()).attached) {
                arrayList.add(((UseCaseAttachState) entry.getValue()).config);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        ((ActionModeCallback) this.first).onDestroyActionMode(actionMode);
        PopupMenuHost popupMenu = (PopupMenuHost) this.second;
        // Cancels a pending show of the action-mode popup so it cannot appear after the mode has
        // ended.
        if (popupMenu.actionModePopup != null) {
            popupMenu.window.getDecorView().removeCallbacks(popupMenu.showActionModePopup);
        }
        if (popupMenu.actionModeView != null) {
            ViewAnimator previous = popupMenu.fadeAnimator;
            // Any earlier fade is cancelled before a new fade to alpha 0 starts, and the new
            // animator is stored so the next call can cancel it in turn.
            if (previous != null) {
                previous.cancel();
            }
            ViewAnimator animator = ViewCompat.animate(popupMenu.actionModeView);
            animator.alpha(0.0f);
            popupMenu.fadeAnimator = animator;
            animator.setListener(new ActionCallbackRunner(2, this));
        }
        // Clears the host's action mode, then asks for insets again and refreshes the host state,
        // mirroring what onCreateActionMode did.
        popupMenu.actionMode = null;
        ViewGroup subDecor = popupMenu.subDecor;
        WeakHashMap animators = ViewCompat.animators;
        ViewUtils.requestApplyInsets(subDecor);
        popupMenu.updateState();
    }

    public LinkedHashSet getCameras() {
        LinkedHashSet linkedHashSet;
        // Copies the cameras under the lock held in first, the same lock addCameras takes, so the
        // caller gets a snapshot in insertion order that later additions do not change.
        synchronized (this.first) {
            linkedHashSet = new LinkedHashSet(((LinkedHashMap) this.second).values());
        }
        return linkedHashSet;
    }

    public ArrayList getDependentWorkSpecIds(String id) {
        TreeMap pool = RoomStatement.POOL;
        // Finds every work spec that lists id as a prerequisite; a null id is bound as SQL NULL,
        // which "=" never matches, so the list comes back empty.
        RoomStatement statement = RoomHelper.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.first;
        workDatabase.b();
        Cursor query = FtsSyncHelper.query(workDatabase, statement, false);
        try {
            // The list is sized to the cursor's row count and keeps one id string per row from
            // column 0.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released even when reading throws.
            query.close();
            statement.release();
        }
    }

    public boolean areDependenciesFinished(String id) {
        boolean finished = false;
        TreeMap pool = RoomStatement.POOL;
        // COUNT(*)=0 yields 1 when no prerequisite of this spec has a state other than 2, and 0
        // otherwise; for example two prerequisites with states 2 and 1 give 0, so the result is
        // false.
        RoomStatement statement = RoomHelper.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.first;
        workDatabase.b();
        Cursor query = FtsSyncHelper.query(workDatabase, statement, false);
        try {
            // An empty cursor leaves finished false; otherwise a non-zero value in column 0 makes
            // it true.
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    finished = true;
                }
            }
            return finished;
        } finally {
            query.close();
            statement.release();
        }
    }

    public void addCameras(CameraSource cameraFactoryProvider) throws CameraRepositoryException {
        // Holds the lock in first so getCameras never sees a half-filled map.
        synchronized (this.first) {
            try {
                cameraFactoryProvider.getClass();
                // The ids are copied into a LinkedHashSet, which drops duplicates and keeps their
                // order; an existing id is replaced by a newly created camera.
                for (String id : new LinkedHashSet<String>(cameraFactoryProvider.cameraIds)) {
                    Logger.debug("CameraRepository", "Added camera: " + id);
                    ((LinkedHashMap) this.second).put(id, cameraFactoryProvider.createCamera(id));
                }
            } catch (CameraAccessFailure e) {
                // A camera that fails to open stops the loop and is rethrown as
                // CameraRepositoryException; cameras added before it stay in the map.
                throw new CameraRepositoryException(e);
            }
        }
    }

    public boolean isUseCaseActive(String cameraId) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
        // An unknown key gives false; for a known key the attached flag is returned, not the
        // active flag.
        if (!linkedHashMap.containsKey(cameraId)) {
            return false;
        }
        return ((UseCaseAttachState) linkedHashMap.get(cameraId)).attached;
    }

    public boolean removeNode(SortNode layer) {
        // Removing needs an attached node just as adding does; otherwise the method throws instead
        // of returning.
        if (layer.isAttached()) {
            return ((DepthSortedSet) this.second).remove(layer);
        }
        android.support.v4.media.session.a_2.W("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                // Prints both insets from the Bounds constructor, for example "Bounds{lower=...
                // upper=...}" built from each InsetsValue's toString.
                return "Bounds{lower=" + ((InsetsValue) this.first) + " upper=" + ((InsetsValue) this.second) + "}";
            case 16:
                return ((DepthSortedSet) this.second).toString();
            case 24:
                // Builds the simple class name of second and the entries from addValue,
                // comma-separated in insertion order; after addValue(5, "w") and addValue(2, "h")
                // on some object of class Box the result is "Box{w=5, h=2}".
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public boolean shouldDiscardEvent(JsonReader reader) throws IOException {
        // Reads one event object and stops early once both "app" and "exceptions" have been seen;
        // true means the event should be dropped.
        reader.beginObject();
        boolean needsApp = true;
        boolean needsExceptions = true;
        while (reader.hasNext() && (needsApp || needsExceptions)) {
            String nextName = reader.nextName();
            if (Intrinsics.areEqual(nextName, "app")) {
                needsApp = false;
                Collection releaseStages = (Collection) this.second;
                // An empty release-stage list turns filtering off and the whole "app" value is
                // skipped; otherwise an event whose releaseStage is not in the list is discarded
                // at once.
                if (!releaseStages.isEmpty()) {
                    reader.beginObject();
                    while (reader.peek() != JsonToken.END_OBJECT) {
                        String nextName2 = reader.nextName();
                        if (Intrinsics.areEqual(nextName2, "releaseStage")) {
                            if (!releaseStages.contains(reader.nextString())) {
                                return true;
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                } else {
                    reader.skipValue();
                }
            } else if (Intrinsics.areEqual(nextName, "exceptions")) {
                needsExceptions = false;
                reader.beginArray();
                // Walks every exception object in the array; the first errorClass that
                // NativeInterface marks as discarded logs a message through first and ends the
                // read with true.
                while (reader.peek() != JsonToken.END_ARRAY) {
                    reader.beginObject();
                    while (reader.peek() != JsonToken.END_OBJECT) {
                        String nextName3 = reader.nextName();
                        if (Intrinsics.areEqual(nextName3, "errorClass")) {
                            if (NativeInterface.isDiscardErrorClass(reader.nextString())) {
                                ((p0_2) this.first).f("Discarding native report due to errorClass");
                                return true;
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        // Reaching here means no filter matched, including when the object has neither key.
        return false;
    }

    public void updateUseCase(String str, UseCaseInfo useCaseInfo, UseCaseConfig useCaseConfig, UseCaseProvider useCaseProvider, List list) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
        // Only use cases already in the map are replaced; an unknown key is ignored instead of
        // being added.
        if (linkedHashMap.containsKey(str)) {
            UseCaseAttachState useCaseAttachState = new UseCaseAttachState(useCaseInfo, useCaseConfig, useCaseProvider, list);
            UseCaseAttachState useCaseAttachState2 = (UseCaseAttachState) linkedHashMap.get(str);
            // The new state takes over the old attached and active flags, so replacing the
            // configuration does not detach or deactivate the use case; the key keeps its place in
            // the LinkedHashMap.
            useCaseAttachState.attached = useCaseAttachState2.attached;
            useCaseAttachState.active = useCaseAttachState2.active;
            linkedHashMap.put(str, useCaseAttachState);
        }
    }

    public void notifyCompletion(boolean force, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        // Each map is copied under its own lock, and the loops then run on the copies, so the
        // callbacks below run without holding either lock.
        synchronized (((Map) this.first)) {
            hashMap = new HashMap((Map) this.first);
        }
        synchronized (((Map) this.second)) {
            hashMap2 = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            // A listener is completed when force is true or when its stored flag is true, each
            // receiving a StatusResult wrapping the given status.
            if (force || ((Boolean) entry2.getValue()).booleanValue()) {
                ((FutureListener) entry2.getKey()).onComplete(new StatusResult(status));
            }
        }
    }

    /**
     * Same as the three-argument constructor with the slots reversed: obj goes to second and obj2
     * to first; the boolean is not read.
     */
    public TaggedHolder(int i, Object obj, Object obj2, boolean swapped) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Kind 0: first gets a new ServiceHolder, and second gets a MultiHolder shared by the whole
     * process, created from the application context on first use under the class lock so only one
     * is ever made.
     */
    public TaggedHolder(Context context) {
        this.kind = 0;
        DefaultConfig config = DefaultConfig.DEFAULT;
        this.first = new ServiceHolder(context, config);
        synchronized (MultiHolder.class) {
            if (MultiHolder.sharedInstance == null) {
                MultiHolder.sharedInstance = new MultiHolder(context.getApplicationContext());
            }
            this.second = MultiHolder.sharedInstance;
        }
    }

    public TaggedHolder(Object obj) {
        this.kind = 24;
        this.second = obj;
        this.first = new ArrayList();
    }

    public TaggedHolder(String str, StitchUtils stitchUtils, ConfigProvider configProvider) {
        this.kind = 22;
        this.second = str;
        this.first = stitchUtils;
    }

    public TaggedHolder(p0_2 logger) {
        this.kind = 25;
        Collection<String> enabledReleaseStages = NativeInterface.getEnabledReleaseStages();
        // Kind 25: a null stage list becomes the empty default, which shouldDiscardEvent treats as
        // no release-stage filter.
        Collection releaseStages = enabledReleaseStages == null ? Defaults.EMPTY : enabledReleaseStages;
        this.first = logger;
        this.second = releaseStages;
    }

    public TaggedHolder(WorkDatabase_Impl workDatabase_Impl, int i) {
        this.kind = i;
        // Kind 15 pairs the database with LiveQueryAdapter(db, 8); every other kind passed here
        // uses LiveQueryAdapter(db, 5).
        switch (i) {
            case 15:
                this.first = workDatabase_Impl;
                this.second = new LiveQueryAdapter(workDatabase_Impl, 8);
                return;
            default:
                this.first = workDatabase_Impl;
                this.second = new LiveQueryAdapter(workDatabase_Impl, 5);
                return;
        }
    }

    public TaggedHolder(String str) {
        // Kind 5: the camera id used in log lines goes in first, and the per-use-case attach
        // states in second, keyed by use-case id.
        this.kind = 5;
        this.second = new LinkedHashMap();
        this.first = str;
    }

    public TaggedHolder(View view) {
        this.kind = 29;
        this.first = view;
        this.second = FtsSyncHelper.lazy(new DispatchingLambda(20, this));
    }

    public TaggedHolder(Animation animation) {
        // Kind 21 holds either an Animation in first or, from the next constructor, an AnimatorSet
        // in second; the other slot stays null.
        this.kind = 21;
        this.first = animation;
        this.second = null;
    }

    public TaggedHolder(Animator animator) {
        this.kind = 21;
        this.first = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        // The single animator is wrapped in a new AnimatorSet, with first left null to mark this
        // form.
        animatorSet.play(animator);
    }

    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 10;
        // Kind 10 converts the platform bounds into InsetsValue pairs used by toString.
        this.first = InsetsValue.of(bounds.getLowerBound());
        this.second = InsetsValue.of(bounds.getUpperBound());
    }

    public TaggedHolder(EventRouter eventBus, CameraCaptureHandler retryEventBus) {
        this.kind = 28;
        // Only retryEventBus is null-checked; eventBus is stored as given.
        Intrinsics.checkNotNullParameter(retryEventBus, "retryEventBus");
        this.second = eventBus;
        this.first = retryEventBus;
    }

    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                // Kind 4: a plain Object serves as the lock for the camera map in second.
                this.first = new Object();
                this.second = new LinkedHashMap();
                return;
            case 16:
                // Kind 16: second is the DepthSortedSet used by addNode, removeNode and toString,
                // ordered by the comparator from ComparatorFactory(1).
                this.first = FtsSyncHelper.lazy(NodeDefaults.INITIALIZER);
                ComparatorFactory factory = new ComparatorFactory(1);
                this.second = new DepthSortedSet(factory);
                return;
            case 19:
                // Kind 19 leaves both slots null.
                return;
            case 23:
                // Kind 23: two synchronized weak-key maps whose values are the Boolean flags that
                // notifyCompletion reads.
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 27:
                this.first = new ObjectPool(14);
                this.second = new ResourceStore();
                return;
            default:
                // Any kind not listed above starts with two empty Rect objects.
                this.first = new Rect();
                this.second = new Rect();
                return;
        }
    }
}
