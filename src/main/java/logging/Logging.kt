package logging

import app.dialog2.Logger

/** The app's logger (Logger.DEFAULT) as the Kotlin code names it. */
val logger: AppLogger = AppLogger(Logger.DEFAULT)

/**
 * Forwards to a [Logger]; the Kotlin callers name the parameters, which a Java interface method
 * does not allow.
 */
class AppLogger(private val target: Logger) {
    fun leaveBreadcrumb(message: String, attributes: Map<String, Any?>) {
        target.leaveBreadcrumb(message, attributes)
    }
}
