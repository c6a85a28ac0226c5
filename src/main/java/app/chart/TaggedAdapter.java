package app.chart;

import D.K;
import D.T_2;
import D.b0_2;
import D.h0_2;
import D.p0_2;

import F.U_2;
import F.c0_2;
import F.l0_2;
import F.y0_2;

import R1.N_2;
import R1.x0_2;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.view.PreviewView;

import com.google.android.gms.internal.ads.Ue;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.uw;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.export.ExportActivityBase;
import scheduling.ActionRunnable;

/**
 * One class plays many roles: kind picks which interface behaviour an instance provides, and
 * target holds the object that role delegates to. Calling a method meant for another kind fails
 * with a ClassCastException on the cast.
 */
public class TaggedAdapter implements I.c_2, U_2, S1.q_2, c0_2, R1.o_2, lf, O1.a_2, P2.p_2, Q4.f_2, R1.e_2, b0_2, uw {

    /**
     * Kind 24 wraps a non-hierarchical CollectionInfo built from the given row count, column count
     * and selection mode.
     */
    public static TaggedAdapter createCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new TaggedAdapter(24, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public final int kind;
    public Object target;

    /**
     * Kind 15: the unstable client is null when no provider matches the uri. close() and l() both
     * check for that null, and close() releases the client.
     */
    public TaggedAdapter(Context context, Uri uri) {
        kind = 15;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 1: target is the quirk's value, or null when the characteristics report no such quirk.
     */
    public TaggedAdapter(l0_2 cameraCharacteristics) {
        kind = 1;
        AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) cameraCharacteristics.b(AeFpsRangeLegacyQuirk.class);
        if (quirk == null) {
            target = null;
        } else {
            target = quirk.a;
        }
    }

    /**
     * Only kinds 3, 16 and 25 get special setup here. Every other kind looks up the
     * surface-combinations quirk.
     */
    public TaggedAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = (ExtraCroppingQuirk) z.a_2.a.b(ExtraCroppingQuirk.class);
                break;
            case 16:
                target = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            case 25:
                // API 26 and newer use S1.i_2; older versions use S1.h.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new S1.i_2(this);
                } else {
                    target = new S1.h(this);
                }
                break;
            default:
                target = (ExtraSupportedSurfaceCombinationsQuirk) z.a_2.a.b(ExtraSupportedSurfaceCombinationsQuirk.class);
        }
    }

    /**
     * Kind 21: the cast keeps target typed as the ContentInfo, which d(), n(), o(), p() and
     * toString() cast back.
     */
    public TaggedAdapter(ContentInfo contentInfo) {
        kind = 21;
        this.target = contentInfo.getClass().cast(contentInfo);
    }

    public TaggedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreError(Throwable error) {
    }
/**
 * target stays null here, so only methods that never read target can be used.
 */
public TaggedAdapter(int kind, boolean flag) {
    this.kind = kind;
}




    /**
     * Creates the bundle first when f0 is null, so g0() has a bundle to write into. The key comes
     * from the property's Z field.
     */
    public static void setParcelableProperty(ExportActivityBase exportActivityBase, m6.d_2 property, app.chart.export.ParcelableArgument value) {
        if (exportActivityBase.f0 == null) {
            exportActivityBase.k0(new Bundle());
        }
        exportActivityBase.g0().putParcelable(((g6.b_2) property).Z, value);
    }

    /**
     * A null image gives null. Otherwise the size is (getWidth(), b()) and the tag bundle is
     * y0_2.b.
     */
    public static h0_2 wrapSurfaceRequest(T_2 image) {
        if (image == null) {
            return null;
        }
        y0_2 tagBundle = y0_2.b;
        return new h0_2(image, new Size(image.getWidth(), image.b()), new J.c_2(new S.g_2(null, tagBundle, image.f().b())));
    }

    /**
     * Kind 5 closes its target, kind 6 ignores errors, and every other kind forwards the error to
     * w1.h.
     */
    @Override
    public void B(Throwable error) {
        switch (kind) {
            case 5:
                ((K) target).close();
                break;
            case 6:
                break;
            default:
                ((w1.h) target).b(error);
                break;
        }
    }

    /**
     * In the default branch, a throw from a() is routed to b() on the same target, so callers
     * never see it.
     */
    @Override
    public void D(Object obj) {
        switch (kind) {
            case 5:
                break;
            case 6:
                ((O.f_2) target).run();
                break;
            default:
                try {
                    ((w1.h) target).a(obj);
                } catch (Throwable error) {
                    ((w1.h) target).b(error);
                }
        }
    }

    public boolean E(int id, int command, Bundle bundle) {
        return false;
    }

    @Override
    public f5.a_2 a() {
        V3.j_2 mediationAdapter = (V3.j_2) target;
        return (f5.a_2) mediationAdapter.v3(mediationAdapter.Y, null, "BANNER", null, null, 0, null, new Bundle(), null).W.d();
    }

    @Override
    public int b() {
        // Kind 7 delegates. Otherwise this is the collapsed size of the button.
        switch (kind) {
            case 7:
                return ((B2.f_2) target).b();
            default:
                return ((ExtendedFloatingActionButton) target).getCollapsedSize();
        }
    }

    @Override
    public Surface c() {
        return ((B2.f_2) target).c();
    }

    @Override
    public void close() {
        switch (kind) {
            case 7:
                ((B2.f_2) target).close();
                return;
        }
        // Every kind except 7 reaches here and is treated as the content-provider client. The null
        // check covers a provider that was never found.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) y6.b_2.f(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
    }

    @Override
    public ClipData d() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public String[] e() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public T_2 f() {
        return wrapSurfaceRequest(((B2.f_2) target).f());
    }

    @Override
    public void g(p0_2 surfaceRequest) {
        Executor executor;
        Runnable task;
        String packageName = "PreviewView";
        if (G.e_2.z()) {
            G.e_2.l(packageName, "Surface requested by Preview.");
            F.w_2 camera = surfaceRequest.d;
            ((PreviewView) this.target).l0 = camera.l();
            U.j_2 transform = ((PreviewView) this.target).k0;
            Rect cropRect = camera.o().z();
            new Rational(cropRect.width(), cropRect.height());
            // The crop rect is written under the transform's lock, so readers that lock the same
            // object see it.
            synchronized (transform) {
                transform.b = cropRect;
            }
            surfaceRequest.b(G1.g_2.d(((PreviewView) this.target).getContext()), new B3.f_2(this, camera, surfaceRequest, 6));
            PreviewView previewView = (PreviewView) this.target;
            U.i_2 implementation = previewView.e0;
            U.f_2 mode = previewView.C;
            // The current implementation is kept only when it is a U.p_2 and PreviewView.b rejects
            // the request. In every other case it is rebuilt to match PreviewView.b.
            if (!(implementation instanceof U.p_2) || PreviewView.b(surfaceRequest, mode)) {
                PreviewView previewView2 = (PreviewView) this.target;
                if (PreviewView.b(surfaceRequest, previewView2.C)) {
                    U.s_2 newImplementation = new U.s_2((PreviewView) target, ((PreviewView) target).g0);
                    newImplementation.i = false;
                    newImplementation.k = new AtomicReference<>();
                    previewView2.e0 = newImplementation;
                } else {
                    previewView2.e0 = new U.p_2((PreviewView) target, ((PreviewView) target).g0);
                }
            }
            // Built after the swap above so that it captures the implementation now in e0.
            N3.o_2 streamStateObserver = new N3.o_2(camera.l(), ((PreviewView) this.target).i0, ((PreviewView) this.target).e0);
            ((PreviewView) this.target).j0.set(streamStateObserver);
            camera.n().f(G1.g_2.d(((PreviewView) this.target).getContext()), streamStateObserver);
            ((PreviewView) this.target).e0.e(surfaceRequest, new B3.f_2(this, streamStateObserver, camera, 7));
            PreviewView previewView3 = (PreviewView) target;
            // Adds f0 only if it is not already a child. Adding a view that already has a parent
            // throws.
            if (previewView3.indexOfChild(previewView3.f0) == -1) {
                PreviewView previewView4 = (PreviewView) target;
                previewView4.addView(previewView4.f0);
                return;
            }
            return;
        }

        // Not on the main thread: retry on the view's main executor.
        executor = G1.g_2.d(((PreviewView) this.target).getContext());
        task = new ActionRunnable(15, this, surfaceRequest);
        executor.execute(task);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // The params are square: both sides use the collapsed size.
        int collapsedSize = ((ExtendedFloatingActionButton) target).getCollapsedSize();
        return new ViewGroup.LayoutParams(collapsedSize, collapsedSize);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) y6.b_2.f(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public int getWidth() {
        switch (kind) {
            case 7:
                return ((B2.f_2) target).getWidth();
        }
        // Every kind except 7 reports the collapsed size, so width and b() agree.
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    @Override
    public int h() {
        return ((B2.f_2) target).h();
    }

    @Override
    public void i() {
        ((B2.f_2) target).i();
    }

    @Override
    public x0_2 j(View view, x0_2 insets) {
        switch (kind) {
            case 10:
                H4.k dialog = (H4.k) target;
                H4.j_2 callback = dialog.m0;
                // The old callback is removed before it is replaced, so the behaviour's list W
                // does not keep a stale callback.
                if (callback != null) {
                    dialog.f0.W.remove(callback);
                }
                dialog.m0 = new H4.j_2(dialog.i0, insets);
                dialog.m0.e(dialog.getWindow());
                BottomSheetBehavior bs = dialog.f0;
                H4.j_2 newCallback = dialog.m0;
                ArrayList arrayList = bs.W;
                // The contains check keeps a repeated insets pass from adding the callback twice.
                if (!arrayList.contains(newCallback)) {
                    arrayList.add(newCallback);
                }
                break;
            default:
                // The three inset values are stored on the target before e() runs, so e() sees all
                // of them.
                int inset = insets.a();
                Z4.g_2 target = (Z4.g_2) this.target;
                target.m = inset;
                target.n = insets.b();
                target.o = insets.c();
                target.e();
                break;
        }
        // Insets are passed through unchanged.
        return insets;
    }

    @Override
    public boolean k(View view) {
        SwipeDismissBehavior sds = (SwipeDismissBehavior) target;
        // Returns false without touching the view when w() rejects it.
        if (!sds.w(view)) {
            return false;
        }
        WeakHashMap weakHashMap = N_2.a;
        int i = 0;
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = sds.e;
        // Slides left when direction is 0 in RTL or 1 in LTR, otherwise right. Example: a width of
        // 200, LTR and direction 1 gives an offset of -200.
        if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
            i = 1;
        }
        N_2.k(view, i != 0 ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        P2.k listener = sds.b;
        if (listener != null) {
            listener.b0(view);
        }
        return true;
    }

    @Override
    public Cursor l(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        // A missing client and a RemoteException both yield null, so callers must handle a null
        // cursor.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // selectionArgs fills the single "?" placeholder in the selection.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void m(F.T_2 observer, Executor executor) {
        // The observer is wrapped in a kind 7 listener bound to this adapter before it is
        // registered.
        scheduling.TaggedListener observerWrapper = new scheduling.TaggedListener(7,this, observer);
        ((B2.f_2) target).m(observerWrapper, executor);
    }

    @Override
    public int n() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo o() {
        return (ContentInfo) target;
    }

    @Override
    public void onError(Throwable th) {
        // Only logs. The error is not rethrown.
        G.e_2.n("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    @Override
    public int p() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public int q() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) target;
        return extendedFloatingActionButton.getCollapsedPadding();
    }

    @Override
    public int r() {
        return ((B2.f_2) target).r();
    }

    @Override
    public void s(String key, int code, String detail, boolean flag) {
        Ue ue = ((N3.d_2) target).Z;
        if (ue != null) {
            ue.X();
        }
    }

    @Override
    public T_2 t() {
        return wrapSurfaceRequest(((B2.f_2) target).t());
    }

    @Override
    public String toString() {
        // Only kind 21 prints its ContentInfo. Other kinds use the default Object string.
        switch (kind) {
            case 21:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void u(Object obj) {
        ((Q1.a_2) target).accept(obj);
    }

    @Override
    public int v() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) target;
        return extendedFloatingActionButton.getCollapsedPadding();
    }

    /**
     * No-op. x() and z() likewise always return null.
     */
    public void w(int id, S1.g_2 node, String key, Bundle bundle) {}

    public S1.g_2 x(int id) {
        return null;
    }

    public S1.g_2 z(int id) {
        return null;
    }


}
