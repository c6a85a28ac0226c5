package app.dialog2;

import java.util.Map;

/**
 * Logging sink for breadcrumbs, exceptions and tagged messages.
 */
public interface Logger {
	/** Shared default instance. */
	static final LoggerFacade DEFAULT = LoggerFacade.defaultInstance;

	/** The same facade, under the name the chart model reports through. */
	static final LoggerFacade sink = LoggerFacade.sink;

	void leaveBreadcrumb(String msg, Map data);

	void logException(Exception err);

	/**
	 * tag and msg are passed separately. The Bugsnag-backed sink stores msg under "message".
	 */
	void logWarning(String tag, String msg);

	void logDebug(String tag, String msg);

	void logError(String tag, String msg);

	void logInfo(String tag, String msg);
}
