package app.liberty

import android.util.Log
import app.diagnostics.LoggerProvider
import app.display.CategoryTrackingContract
import app.logging.LogLevel

/**
 * Logger used for the Liberty SDK.
 */
object AdLogger {
    /**
     * Fallback frame with empty names and line 0, so formatting needs no null checks.
     */
    private val emptyStackTraceElement = StackTraceElement("", "", "", 0)
    private var logger: CategoryTrackingContract? = null

    /**
     * Logs the message of [throwable] at debug level when a logger has been set.
     *
     * @param flags when bit 2 is set, [tag] is ignored
     * @param tag optional tag
     * @param throwable the exception whose message is logged
     */
    fun logError(flags: Int, tag: String?, throwable: Throwable) {
        // Infix and binds tighter than !=, so this tests the mask value 2.
        val isTagRemoved = flags and 2 != 0
        val cleanedTag = if (isTagRemoved) null else tag
        // Both branches act the same. Nothing is logged unless setLogger was called and the
        // throwable has a message. The line goes to LoggerProvider with a fixed tag.
        when (cleanedTag) {
            null -> {
                if (logger != null) {
                    val message = throwable.message ?: return
                    LoggerProvider.get().log(LogLevel.DEBUG, "Liberty SDK", message)
                }
            }

            else -> {
                logger?.also {
                    throwable.message?.let { message ->
                        LoggerProvider.get().log(LogLevel.DEBUG, "Liberty SDK", message)
                    }
                }
            }
        }
    }

    /**
     * Logs an informational message, followed by the calling class, line, method and thread.
     *
     * @param message the message to log
     */
    fun logInfo(message: String?) {
        val updatedMessage = if (message != null) {
            // A new exception's trace starts inside AdLogger, so the first other frame is the
            // caller.
            val callerElement = RuntimeException().stackTrace.firstOrNull { stackTraceElement ->
                stackTraceElement.className != AdLogger::class.java.name
            } ?: emptyStackTraceElement
            // Drops the package, e.g. "a.b.Foo" becomes "Foo".
            val callerClassName = callerElement.className.substringAfterLast('.')
            val callerMethodName = callerElement.methodName
            val callerLineNumber = callerElement.lineNumber
            buildString {
                append(message)
                append(" [.")
                // E.g. "hi [.(Foo:42)#bar] " followed by the thread's toString.
                append("($callerClassName:$callerLineNumber)#$callerMethodName] ")
                append(Thread.currentThread())
            }
        } else {
            null
        }
        Log.i("Liberty SDK", updatedMessage, null)
    }

    /**
     * Set the logger for ad events.
     *
     * @param logger the [CategoryTrackingContract]
     */
    fun setLogger(logger: CategoryTrackingContract) {
        AdLogger.logger = logger
    }
}
