package app.editor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.ads.f2_2;
import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.edit.palette.PaletteElementEditorActivity;

import app.dispatch.TaggedDelegate;
import app.editor2.PaletteFragment;
import app.knit.chart.Chart2;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteHolder;
import app.ui.internal.DispatchingLambda;
import scheduling.ActionRunnable;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One class serves several unrelated roles chosen by kind. Each constructor sets kind and stores
 * different types in primary and collector, and each method casts them to the types of one role.
 * Calling a method under another kind fails with ClassCastException.
 */
public class CameraCaptureHandler
implements  s6.e_2, F.p_2, I.c_2 {
    public final int kind;
    public Object primary;
    public Object collector;

    public CameraCaptureHandler(final int kind, final Object primary, final Object collector) {
        this.kind = kind;
        this.primary = primary;
        this.collector = collector;
    }

    @Override
    public void B(final Throwable t) {
        switch (this.kind) {
            default: {
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", t);
            }
            case 11: {
                F.t0_2 closedConfig = null;
                // This looks for the first session config whose surfaces include the failed
                // surface and posts its closed listener. It returns before the error handling
                // below. If no config matches, or the listener is null, nothing else happens.
                if (t instanceof F.J_2) {
                    final w.p_2 camera = (w.p_2)this.collector;
                    final F.K surface = ((F.J_2)t).C;
                    for (final F.t0_2 config : (Collection<F.t0_2>) camera.C.l()) {
                        if (config.b().contains(surface)) {
                            closedConfig = config;
                            break;
                        }
                    }
                    if (closedConfig != null) {
                        final w.p_2 owner = (w.p_2)this.collector;
                        final H.f_2 executor = android.support.v4.media.session.a_2.I();
                        final F.r0_2 listener = closedConfig.f;
                        if (listener == null) {
                            return;
                        }
                        // The new Throwable only records the call stack in the log.
                        owner.u("Posting surface closed", new Throwable());
                        executor.execute(new ActionRunnable(28, (Object)listener, (Object)closedConfig));
                    }
                    return;
                }
                // A cancellation is only logged and the camera state is left as is.
                if (t instanceof CancellationException) {
                    ((w.p_2)this.collector).u("Unable to configure camera cancelled", null);
                    return;
                }
                // Only state 9 is moved on with an error wrapping t. In other states the failure
                // is only logged.
                if (((w.p_2)this.collector).H0 == 9) {
                    ((w.p_2)this.collector).F(9, new D.e_2(4, t), true);
                }
                G.e_2.n("Camera2CameraImpl", "Unable to configure camera " + this.collector, t);
                final w.p_2 camera = (w.p_2)this.collector;
                // E() runs only if this handler's session is still the camera's current l0, so a
                // failure from an older session leaves a newer one alone.
                if (camera.l0 == this.primary) {
                    camera.E();
                }
            }
        }
    }

    @Override
    public void D(final Object result) {
        switch (this.kind) {
            case 11: {
                if (((w.p_2)this.collector).p0.a_3 == 2) {
                    final w.p_2 camera = (w.p_2)this.collector;
                    if (camera.H0 == 9) {
                        ((w.p_2)this.collector).G(10);
                    }
                }
                return;
            }
            default: {
                ((Surface)this.primary).release();
                ((SurfaceTexture)this.collector).release();
            }
        }
    }

    @Override
    public F.y0_2 a() {
        return (F.y0_2)this.primary;
    }

    @Override
    public long b() {
        // The sensor timestamp is absent on some results, and -1 stands for it being missing.
        final Long n = ((TotalCaptureResult)this.collector).get(CaptureResult.SENSOR_TIMESTAMP);
        if (n == null) {
            return -1L;
        }
        return n;
    }

    @Override
    public F.m_2 c() {
        // Maps the Camera2 AE state codes. Both 1 (searching) and 5 (precapture) count as
        // SEARCHING. A null state gives UNKNOWN without a log entry; an unlisted code gives
        // UNKNOWN and is logged.
        final Integer n = ((TotalCaptureResult)this.collector).get(CaptureResult.CONTROL_AE_STATE);
        final F.m_2 unknownState = F.m_2.UNKNOWN;
        if (n == null) {
            return unknownState;
        }
        switch (n) {
            default: {
                G.e_2.m("C2CameraCaptureResult", "Undefined ae state: " + n);
                return unknownState;
            }
            case 0: {
                return F.m_2.INACTIVE;
            }
            case 4: {
                return F.m_2.FLASH_REQUIRED;
            }
            case 3: {
                return F.m_2.LOCKED;
            }
            case 1:
            case 5: {
                return F.m_2.SEARCHING;
            }
            case 2: {
                return F.m_2.CONVERGED;
            }
        }
    }

    /**
     * Kind 14. Callbacks run on the handler held in the collector. Any throwable, including a
     * checked CameraAccessException, is rethrown unchanged rather than wrapped.
     */
    public int captureBurst(final ArrayList requests, final H.l_2 target, final CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            final A.j_2 wrappedCallback = new A.j_2(target, captureCallback);
            return ((CameraCaptureSession)this.primary).captureBurst(requests, wrappedCallback, ((R2.a_2)this.collector).a);
        }
        catch (final Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public Object d(final s6.f_2 collector, final X5.c_2 continuation) {
        final g6.q_2 ref = new g6.q_2();
        final s6.L_2 sharedFlow = (s6.L_2)this.collector;
        final c0.g_2 wrappedCollector = new c0.g_2(ref, collector, sharedFlow, 5);
        // A suspension is passed straight up so the caller resumes later. Otherwise collection
        // finished and unit is returned.
        if (((t6.n_2)this.primary).d(wrappedCollector, continuation) == Y5.a_2.COROUTINE_SUSPENDED) {
            return Y5.a_2.COROUTINE_SUSPENDED;
        }
        return T5.p_2.a;
    }

    @Override
    public F.o_2 e() {
        // Camera2 AWB code 1 (searching) maps to METERING. Null and unlisted codes give UNKNOWN,
        // and only unlisted codes are logged.
        final Integer n = ((TotalCaptureResult)this.collector).get(CaptureResult.CONTROL_AWB_STATE);
        final F.o_2 unknownState = F.o_2.UNKNOWN;
        if (n == null) {
            return unknownState;
        }
        switch (n) {
            default: {
                G.e_2.m("C2CameraCaptureResult", "Undefined awb state: " + n);
                return unknownState;
            }
            case 3: {
                return F.o_2.LOCKED;
            }
            case 2: {
                return F.o_2.CONVERGED;
            }
            case 1: {
                return F.o_2.METERING;
            }
            case 0: {
                return F.o_2.INACTIVE;
            }
        }
    }
    
    @Override
    public CaptureResult f() {
        return (TotalCaptureResult)this.collector;
    }
    
    @Override
    public F.n_2 g() {
        // Camera2 AF codes 1 (passive scan) and 3 (active scan) both map to SCANNING. Null and
        // unlisted codes give UNKNOWN.
        final Integer n = ((TotalCaptureResult)this.collector).get(CaptureResult.CONTROL_AF_STATE);
        final F.n_2 unknownState = F.n_2.UNKNOWN;
        if (n == null) {
            return unknownState;
        }
        switch (n) {
            default: {
                G.e_2.m("C2CameraCaptureResult", "Undefined af state: " + n);
                return unknownState;
            }
            case 5: {
                return F.n_2.LOCKED_NOT_FOCUSED;
            }
            case 4: {
                return F.n_2.LOCKED_FOCUSED;
            }
            case 6: {
                return F.n_2.PASSIVE_NOT_FOCUSED;
            }
            case 2: {
                return F.n_2.PASSIVE_FOCUSED;
            }
            case 1:
            case 3: {
                return F.n_2.SCANNING;
            }
            case 0: {
                return F.n_2.INACTIVE;
            }
        }
    }

    /**
     * Scans indices from from toward to in either direction, excluding to, so from == to returns
     * null. The first child matching preferredFlags is returned at once. Otherwise the last child
     * in scan order matching acceptableFlags is returned, or null. A zero flag set skips its
     * check.
     */
    public View findViewInRange(int from, final int to, final int preferredFlags, final int acceptableFlags) {
        final v2.t0_2 layout = (v2.t0_2)this.primary;
        final int parentStart = layout.t();
        final int parentEnd = layout.j();
        View view = null;
        final int step = (to > from) ? 1 : -1;
        for (; from != to; from += step) {
            final View child = layout.r(from);
            final int childStart = layout.m(child);
            final int childEnd = layout.w(child);
            // The one shared f2_2 is overwritten for every child, so afterwards it holds only the
            // last child's bounds and mask.
            final f2_2 boundFlags = (f2_2)this.collector;
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags;
                if (boundFlags.a()) {
                    view = child;
                }
            }
        }
        return view;
    }

    /**
     * Kind 9. The map is built on the first call and cached in collector, and later calls reuse it
     * even when it is empty. Flag 128 is PackageManager.GET_META_DATA, without which metaData is
     * null.
     */
    public CctBackendFactory getBackendFactory(final String name) {
        if (((Map)this.collector) == null) {
            final Context context = (Context)this.primary;
            BaseBundle metaData = null;
            try {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                    else {
                        metaData = serviceInfo.metaData;
                    }
                }
            }
            catch (final PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map backends;
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            }
            else {
                final HashMap<String, String> values = new HashMap<>();
                for (final String next : metaData.keySet()) {
                    final Object value = metaData.get(next);
                    // Keys are "backend:<class name>", values list the backend names it serves
                    if (value instanceof String && next.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, which the isEmpty check then
                        // drops. For example "cct, ,x," yields cct and x.
                        for (final String s : ((String)value).split(",", -1)) {
                            final String trim = s.trim();
                            if (!trim.isEmpty()) {
                                // substring(8) strips the 8-character "backend:" prefix. If two
                                // keys list the same name, the one iterated last wins.
                                values.put(trim, next.substring(8));
                            }
                        }
                    }
                }
                backends = values;
            }
            this.collector = backends;
        }
        final String str = (String)((Map)this.collector).get(name);
        if (str == null) {
            return null;
        }
        try {
            // Needs a no-argument constructor. A name with no mapping, or a failure to load or
            // construct the class, returns null after logging.
            return Class.forName(str).asSubclass(CctBackendFactory.class).getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (final ClassNotFoundException cause) {
            Log.w("BackendRegistry", "Class " + str + " is not found.", (Throwable)cause);
            return null;
        }
        catch (final IllegalAccessException cause2) {
            Log.w("BackendRegistry", "Could not instantiate " + str + ".", (Throwable)cause2);
            return null;
        }
        catch (final InstantiationException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + str + ".", (Throwable)ex);
            return null;
        }
        catch (final NoSuchMethodException ex2) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str), (Throwable)ex2);
            return null;
        }
        catch (final InvocationTargetException ex3) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str), (Throwable)ex3);
            return null;
        }
    }
    
    public boolean isCandidateView(final View view) {
        final v2.t0_2 layout = (v2.t0_2)this.primary;
        final int parentStart = layout.t();
        final int parentEnd = layout.j();
        final int childStart = layout.m(view);
        final int childEnd = layout.w(view);
        final f2_2 boundFlags = (f2_2)this.collector;
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        // The fixed mask stays in boundFlags.a after the call.
        boundFlags.a = 24579;
        return boundFlags.a();
    }

    public void emit(final Object o) {
        final s6.P_2 flow = (s6.P_2)this.primary;
        // Pairs the value with the next sequence number
        final T5.g_2 send = new T5.g_2(((Number)((T5.g_2)flow.getValue()).C).intValue() + 1, o);
        flow.i(null, send);
    }

    /**
     * Same callback wrapping and rethrow rule as captureBurst.
     */
    public int setRepeatingRequest(final CaptureRequest captureRequest, final H.l_2 target, final CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            final A.j_2 wrappedCallback = new A.j_2(target, captureCallback);
            return ((CameraCaptureSession)this.primary).setRepeatingRequest(captureRequest, (CameraCaptureSession.CaptureCallback)wrappedCallback, ((R2.a_2)this.collector).a);
        }
        catch (final Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    public void openPaletteEditor(final int n) {
        final ChartEditorActivity chartEditorActivity = (ChartEditorActivity) this.primary;
        final androidx.lifecycle.C_2 paletteData = chartEditorActivity.getViewModel().palette;
        if (paletteData != null) {
            final Palette2 palette = (Palette2) paletteData.d();
            if (palette != null) {
                final androidx.lifecycle.C_2 chartData = chartEditorActivity.getViewModel().chart;
                if (chartData != null) {
                    final Chart2 chart2 = (Chart2) chartData.d();
                    if (chart2 != null) {
                        // (byte) n keeps only the low 8 bits, so 300 is checked as 44.
                        final boolean elementUsed = U5.k.h0(chart2.content, (byte) n);
                        // Nothing opens unless both the palette and the chart values are present.
                        // 14 is the request code for the returned result.
                        chartEditorActivity.startActivityForResult(new Intent(chartEditorActivity, PaletteElementEditorActivity.class).putExtra("com.landanor.velberel.editor.extra.PALETTE", new PaletteHolder(palette)).putExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", n).putExtra("com.landanor.velberel.editor.extra.ELEMENT_USED_FLAG", elementUsed), 14);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            // While primary is null, this prints "[ ] null". Otherwise it prints the first 9
            // entries of h0.
            case 16: {
                final x1.e_2 row = (x1.e_2)this.primary;
                String s = "[ ";
                if (row != null) {
                    for (int i = 0; i < 9; ++i) {
                        s = s + ((x1.e_2) this.primary).h0[i] + " ";
                    }
                }
                return s + "] " + (x1.e_2)this.primary;
            }
        }
    }

    public CameraCaptureHandler(final ChartEditorActivity chartEditorActivity) {
        this.kind = 3;
        this.primary = chartEditorActivity;
        this.collector = new PaletteFragment();
    }

    public CameraCaptureHandler(final Context context, final Chart2 o) {
        this.kind = 4;
        this.primary = context;
        this.collector = o;
    }

    public CameraCaptureHandler() {
        this.kind = 0;
        // The Integer.MIN_VALUE seed makes the first emit's count MIN_VALUE + 1.
        final s6.P_2 flow = (s6.P_2) s6.F_2.b(new T5.g_2(Integer.MIN_VALUE, null));
        this.primary = flow;
        this.collector = new TaggedDelegate(13, flow);
    }

    public CameraCaptureHandler(final CameraCaptureSession session, final R2.a_2 handlerWrapper) {
        this.kind = 14;
        this.primary = session;
        this.collector = handlerWrapper;
    }

    public CameraCaptureHandler(final x1.d_2 owner) {
        this.kind = 16;
        this.collector = owner;
    }

    public CameraCaptureHandler(final Context context, final Object cameraManager, final LinkedHashSet set) throws D.r_2 {
        this.kind = 12;
        this.primary = new HashMap();
        b2.c_2 provider = new b2.c_2(23);
        this.collector = provider;
        // A given x.p_2 is reused; any other object causes a new one to be built.
        final x.p_2 manager = cameraManager instanceof x.p_2 ? ((x.p_2)cameraManager) : x.p_2.a(context, G.e_2.v());

        // One w.O_2 per camera id, all sharing one provider. Iteration follows the set's insertion
        // order.
        for (String key : (LinkedHashSet<String>) set) {
            w.O_2 cameraInfo = new w.O_2(context, key, manager, (b2.c_2)this.collector);
            ((HashMap)this.primary).put(key, cameraInfo);
        }
    }

    public CameraCaptureHandler(final Context context) {
        this.kind = 9;
        // A null collector means the backend map is not loaded yet.
        this.collector = null;
        this.primary = context;
    }

    public CameraCaptureHandler(View view, b1.r_2 textInputService) {
        this.kind = 2;

        new q4.h(view);
        Choreographer.getInstance();

        long selection = i1.A_2.b;
        new n1.c_2(new i1.c_2("", null, null, null), selection);
        int option = n1.b_2.e;
        new ArrayList();
        this.primary = view;
        final DispatchingLambda dispatchingLambda = new DispatchingLambda(21, this);

        this.collector = H.j_2.w(dispatchingLambda);

        new CursorAnchorInfo.Builder();
        new Matrix();
    }

    public CameraCaptureHandler(final v2.t0_2 layout) {
        this.kind = 8;
        this.primary = layout;
        f2_2 boundFlags = new f2_2();
        // No flags are set until a check assigns its mask.
        boundFlags.a = 0;
        this.collector = boundFlags;
    }

    public CameraCaptureHandler(final Handler handler) {
        this.kind = 15;
        this.primary = new HashMap<>();
        this.collector = handler;
    }

    public CameraCaptureHandler(final n0.s_2 source) {
        this.kind = 1;
        this.collector = source;
        this.primary = new n0.r_2(source);
    }

    public CameraCaptureHandler(final w.p_2 camera, final w.G_2 session) {
        this.kind = 11;
        // Failure handling compares primary with the camera's current session.
        this.collector = camera;
        this.primary = session;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable t) throws T {
        // The unchecked cast is erased, so t is thrown as is. The return type only lets callers
        // write throw, and the method never returns normally.
        throw (T) t;
    }

}
