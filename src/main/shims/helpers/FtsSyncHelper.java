// Stands for an R8-merged static holder (kotlin.LazyKt, androidx.room.util.DBUtil, androidx.tracing.Trace's
// label helper, and one app helper building the ad request), under the name the decompiled code uses.
package helpers;

import adrequest.AdRequestSpec;
import android.content.Context;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import core.LazyRef;
import core.SyncLazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class FtsSyncHelper {
    private FtsSyncHelper() {
    }

    /** lazy(LazyThreadSafetyMode.NONE, initializer) */
    public static LazyRef createLazy(Function0 initializer) {
        return LazyRef.of(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    /** lazy(initializer) */
    public static SyncLazy createSyncLazy(Function0 initializer) {
        return SyncLazy.of(LazyKt.lazy(initializer));
    }

    /** lazy(LazyThreadSafetyMode.NONE, initializer) */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** DBUtil.query(db, query, maybeCopy, null) */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** The section label androidx.tracing.Trace.beginSection passes on: at most 127 characters. */
    public static String traceName(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /** App helper: the ad request for a rewarded ad (the ad stand-in never sends it). */
    public static AdRequestSpec createRequest(Context context) {
        return new AdRequestSpec();
    }
}
