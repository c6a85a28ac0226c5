package app.dialog2;

import java.util.Map;

/** {@link Logger} that forwards every call to the replaceable {@link #delegate}. */
public final class LoggerFacade implements Logger
{
	@Override
	public final void leaveBreadcrumb(String msg, Map data) {
		// Forwards directly, so whichever sink is current when a call happens receives it.
		delegate.leaveBreadcrumb(msg, data);
	}

	@Override
	public final void logException(Exception err) {
		delegate.logException(err);
	}

	@Override
	public final void logInfo(String tag, String msg) {
		g6.j_2.e(msg, "msg");
		delegate.logInfo(tag, msg);
	}

	@Override
	public final void logWarning(String tag, String msg) {
		g6.j_2.e(msg, "msg");
		delegate.logWarning(tag, msg);
	}

	@Override
	public final void logError(String tag, String msg) {
		g6.j_2.e(msg, "msg");
		delegate.logError(tag, msg);
	}

	@Override
	public final void logDebug(String tag, String msg) {
		g6.j_2.e(msg, "msg");
		delegate.logDebug(tag, msg);
	}

    /**
     * All facades share the static delegate, so this instance behaves like any other.
     */
    public static final LoggerFacade defaultInstance = new LoggerFacade();

    /**
     * Static, so replacing it redirects every facade at once. Until it is replaced, calls go to
     * the noop sink.
     */
    public static Logger delegate = LogSink.noop;

    /** The same facade under the names some callers use. */
    public static final LoggerFacade events = defaultInstance;

    public static final LoggerFacade sink = defaultInstance;

    /** Tagged message at info level. */
    public final void log(String tag, String msg) {
        logInfo(tag, msg);
    }

    /** Breadcrumb with data, as {@link #leaveBreadcrumb}. */
    public final void log(String msg, Map data) {
        leaveBreadcrumb(msg, data);
    }

    /** Breadcrumb with data, as {@link #leaveBreadcrumb}. */
    public final void record(String msg, Map data) {
        leaveBreadcrumb(msg, data);
    }

    /** Breadcrumb with data, as {@link #leaveBreadcrumb}. */
    public final void logWarning(String msg, Map data) {
        leaveBreadcrumb(msg, data);
    }

    /** Reports an exception, as {@link #logException}. */
    public final void report(Exception err) {
        logException(err);
    }
}
