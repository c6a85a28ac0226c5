/*
 * Tagged wrapper in which the integer kind decides what the single target field holds. Kind 15
 * holds a content provider client, 21 a ContentInfo, 24 a CollectionInfo, 16 a ConcurrentHashMap,
 * 0 a database that is also stored as the DAO's database, and 3 and other kinds from the int
 * constructor a quirk lookup result, while 25 and the boolean constructor leave target null.
 * Accessors rely on the kind being right: close and l cast target to ContentProviderClient, and d,
 * n, o and p cast it to ContentInfo. A static helper also stores a Parcelable in an
 * ExportActivityBase bundle under a property's name.
 */
package app.chart;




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

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;


import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;


import app.export.ExportActivityBase;

public class TaggedAdapter extends StitchMarkerDao implements AutoCloseable {

    /**
     * Builds a non-hierarchical CollectionInfo from the given rows, columns and selection mode and
     * tags it as kind 24.
     */
    public static TaggedAdapter createCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new TaggedAdapter(24, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public final int kind;
    public Object target;

    /**
     * Target is null when no provider matches the uri, a case that both close and l handle by
     * doing nothing or returning null.
     */
    public TaggedAdapter(Context context, Uri uri) {
        kind = 15;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedAdapter(int kind) {
        this.kind = kind;
        // Only kinds 3, 16 and 25 are special-cased; every other kind, 0 included, stores the
        // ExtraSupportedSurfaceCombinationsQuirk lookup.
        switch (kind) {
            case 3:
                target = (ExtraCroppingQuirk) z.a_2.a.b(ExtraCroppingQuirk.class);
                break;
            case 16:
                target = new ConcurrentHashMap();
                break;
            case 25:
                break;
            default:
                target = (ExtraSupportedSurfaceCombinationsQuirk) z.a_2.a.b(ExtraSupportedSurfaceCombinationsQuirk.class);
        }
    }

    public TaggedAdapter(ContentInfo contentInfo) {
        kind = 21;
        this.target = contentInfo.getClass().cast(contentInfo);
    }

    public TaggedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // Kind 0 is the stitch-marker DAO of the database passed as target.
        if (kind == 0) {
            this.database = (w2.r_2) target;
        }
    }

    private final void ignoreError(Throwable error) {
    }
/**
 * The flag is ignored and target stays null.
 */
public TaggedAdapter(int kind, boolean flag) {
    this.kind = kind;
}




    public static void setParcelableProperty(ExportActivityBase exportActivityBase, kotlin.reflect.KProperty property, android.os.Parcelable value) {
        // Calls k0 with a new Bundle only when f0 is null, then puts the value into g0()'s result,
        // keyed by the property's name.
        if (exportActivityBase.f0 == null) {
            exportActivityBase.k0(new Bundle());
        }
        exportActivityBase.g0().putParcelable(property.getName(), value);
    }

    /**
     * Returns false for every id, command and bundle.
     */
    public boolean E(int id, int command, Bundle bundle) {
        return false;
    }

    @Override
    public void close() {
        // Valid only for kind 15 or a null target; any other non-null target makes this cast throw
        // ClassCastException.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * d, n, o and p all assume kind 21, since each casts target to ContentInfo.
     */
    public ClipData d() {
        return ((ContentInfo) target).getClip();
    }

    public Cursor l(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed as "query = ?", so selectionArgs supplies the value for its
            // placeholder. A RemoteException is logged and returns null, the same result as a
            // missing client.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public int n() {
        return ((ContentInfo) this.target).getFlags();
    }

    public ContentInfo o() {
        return (ContentInfo) target;
    }

    public int p() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 21:
                // Only kind 21 uses the ContentInfoCompat form; every other kind falls back to the
                // inherited string.
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }


}
