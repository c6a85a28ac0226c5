package app.provider;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;

import app.billing.BillingManager;
import app.database.live.RoomStatement;

import androidx.room.RoomSQLiteQuery;

import com.landanor.velberel.VelberelApplication;
import com.landanor.velberel.model.db.VelberelDatabase;

/**
 * Service locator over the application object (R8 merged it with a few small helpers): the Room
 * database, the application, billing and its upgrade status, the query pool.
 */
public final class RoomHelper {
    private RoomHelper() {
    }

    public static VelberelApplication application(Context context) {
        return (VelberelApplication) context.getApplicationContext();
    }

    public static VelberelApplication velberelApplication(Context context) {
        return application(context);
    }

    public static VelberelApplication getApplication(Context context) {
        return application(context);
    }

    /** The app's Room database, built once by the application. */
    public static VelberelDatabase database(Context context) {
        return application(context).database;
    }

    public static VelberelDatabase getDatabase(Context context) {
        return database(context);
    }

    public static BillingManager billingManager(Context context) {
        return application(context).billing;
    }

    public static BillingManager getBilling(Context context) {
        return billingManager(context);
    }

    /** The upgrade status, under the names its callers read it by. */
    public static UpgradeState getInstance(Context context) {
        return new UpgradeState(billingManager(context).getPurchaseState());
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount), pooled. */
    public static w2.u_2 acquireQuery(int argumentCount, String sql) {
        return new w2.u_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount), pooled. */
    public static RoomStatement acquire(int argumentCount, String sql) {
        return new RoomStatement(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public static void dismiss(DialogInterface dialog) {
        dialog.dismiss();
    }

    public static void release(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * Outline paint of a region selection: the theme's accent colour, full strength when selected
     * and half transparent otherwise.
     */
    public static Paint createPaint(Context context, boolean selected) {
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        int color = attributes.getColor(0, Color.BLUE);
        attributes.recycle();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
        paint.setColor(selected ? color : Color.argb(128, Color.red(color), Color.green(color), Color.blue(color)));
        return paint;
    }
}
