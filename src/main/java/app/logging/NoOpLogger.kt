/*
 * Logger that throws away exceptions, messages and custom keys, and reports every level as not
 * loggable.
 */
package app.logging

object NoOpLogger : Logger2 {

    override fun isLoggable(priority: LogLevel): Boolean {
        return false
    }

    override fun logException(throwable: Throwable) {
        // Do nothing
    }

    override fun logLazy(value: (FindLabelContinuation) -> Unit) {
        // Do nothing
    }

    override fun log(priority: LogLevel, tag: String, message: String) {
        // Callers that check isLoggable first never get here, because it always returns false. A
        // direct call throws IllegalStateException.
        error("Should never receive any log")
    }

    override fun logMessage(scope: String, message: String) {
        // Do nothing
    }
}
