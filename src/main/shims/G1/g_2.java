// Stands for androidx.core.app.ActivityCompat (core), which R8 merged with its superclass
// androidx.core.content.ContextCompat, under the name the decompiled code uses: a = checkSelfPermission,
// b = getColor, d = getMainExecutor, j = requestPermissions. The library's statics are inherited too.
package G1;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public class g_2 extends ActivityCompat {
    protected g_2() {
        super();
    }

    /** ContextCompat.checkSelfPermission(context, permission) */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getColor(context, id) */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getMainExecutor(context) */
    public static Executor d(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /** ActivityCompat.requestPermissions(activity, permissions, requestCode) */
    public static void j(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
