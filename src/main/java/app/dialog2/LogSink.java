/*
 * Two shared Logger instances: kind 0 sends everything to Bugsnag and kind 1 drops it. In kind 0,
 * exceptions go through the Bugsnag client's e, and tagged messages become breadcrumbs named by
 * the tag, with a one-entry map holding the message. Only logError marks its breadcrumb ERROR; the
 * rest use LOG.
 */
package app.dialog2;

import com.bugsnag.android.BreadcrumbType;

import java.util.Map;

public final class LogSink implements Logger {
    public static final LogSink bugsnag = new LogSink(0);
    /**
     * Kind 1 is LoggerFacade's initial delegate, so logging is discarded until that delegate is
     * replaced.
     */
    public static final LogSink noop = new LogSink(1);
    public final int kind;

    public LogSink(int kind) {
        this.kind = kind;
    }

    private final void ignoreException(Exception err) {
    }

    private final void ignoreBreadcrumb(String msg, Map data) {
    }

    @Override
    public final void leaveBreadcrumb(String msg, Map data) {
        switch (kind) {
            case 0:
                // The caller's map goes straight in as the breadcrumb's metadata.
                com.bugsnag.android.k.k(BreadcrumbType.LOG, msg, data);
                return;
            default:
                return;
        }
    }

    @Override
    public final void logException(Exception err) {
        switch (kind) {
            case 0:
                com.bugsnag.android.k
                    .g()
                    .e(err, null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void logWarning(String tag, String msg) {
        switch (kind) {
            case 0: {
                g6.j_2.e(msg, "msg");
                // E.g. tag Sync and msg done leave a breadcrumb named Sync with {message=done}.
                Map map = U5.y_2.U(new T5.g_2("message", msg));
                com.bugsnag.android.k.k(BreadcrumbType.LOG, tag, map);
                return;
            }
            default:
                // The no-op kind still runs the g6.j_2.e check on msg, just as the Bugsnag kind
                // does.
                g6.j_2.e(msg, "msg");
                return;
        }
    }

    @Override
    public final void logDebug(String tag, String msg) {
        switch (kind) {
            case 0: {
                g6.j_2.e(msg, "msg");
                Map map = U5.y_2.U(new T5.g_2("message", msg));
                com.bugsnag.android.k.k(BreadcrumbType.LOG, tag, map);
                return;
            }
            default:
                g6.j_2.e(msg, "msg");
                return;
        }
    }

    @Override
    public final void logError(String tag, String msg) {
        switch (kind) {
            case 0: {
                g6.j_2.e(msg, "msg");
                Map map = U5.y_2.U(new T5.g_2("message", msg));
                // This is the only method whose breadcrumbs are typed ERROR.
                com.bugsnag.android.k.k(BreadcrumbType.ERROR, tag, map);
                return;
            }
            default:
                g6.j_2.e(msg, "msg");
                return;
        }
    }

    @Override
    public final void logInfo(String tag, String msg) {
        switch (kind) {
            case 0: {
                g6.j_2.e(msg, "msg");
                Map map = U5.y_2.U(new T5.g_2("message", msg));
                com.bugsnag.android.k.k(BreadcrumbType.LOG, tag, map);
                return;
            }
            default:
                g6.j_2.e(msg, "msg");
                return;
        }
    }
}
