/*
 * Sends app logs to Logcat and sends exceptions and messages to Crashlytics. logException and
 * logMessage record to Crashlytics first, then pass the text to the global Logger2.logger at ERROR
 * or INFO when that logger accepts the level. log writes to Logcat and splits long messages. When
 * postToHandler is set, exceptions also appear as a toast posted through a main-thread handler
 * that is created lazily.
 */
package app.logging

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.fenlelia.libraries.logger.LoggableReportRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logformat.tagOfCaller
import logformat.toLogString
import kotlin.math.min

class AppLogger(
    private val context: Application,
    private val crashlytics: FirebaseCrashlytics,
    private val minPriority: LogLevel?,
    private val postToHandler: Boolean
) : Logger2 {
    override fun isLoggable(priority: LogLevel): Boolean {
        // A null minPriority turns off every level. Otherwise a level passes when it compares at
        // or above minPriority in LogLevel's order.
        return minPriority != null && priority >= minPriority
    }

    override fun logException(throwable: Throwable) {
        crashlytics.log(LoggableReportRequest(throwable).toLogString())
        crashlytics.recordException(throwable)
        val logger = Logger2.logger
        if (logger.isLoggable(LogLevel.ERROR)) {
            logger.log(LogLevel.ERROR, this.tagOfCaller, throwable.toLogString())
        }
        if (postToHandler) {
            // Toasts must be shown on the main thread, so this posts through the main-looper
            // handler whatever thread the caller is on.
            mainHandler.value.post {
                Toast.makeText(context, throwable.stackTraceToString(), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun logLazy(value: (FindLabelContinuation) -> Unit) {
        val results = FindLabelContinuation()
        // The caller's lambda fills the collector, and then all of its custom keys go to
        // Crashlytics in one call.
        value.invoke(results)
        crashlytics.setCustomKeys(results.customKeys)
    }

    override fun log(priority: LogLevel, tag: String, message: String) {
        var tag = tag
        // Tag length limit was removed in API 26.
        if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = tag.substring(0, MAX_TAG_LENGTH)
        }
        // A message under 4000 characters goes out in a single call. ASSERT goes through Log.wtf
        // instead of println.
        if (message.length < MAX_LOG_LENGTH) {
            val priorityLevel = priority.priorityLevel
            if (priorityLevel == Log.ASSERT) {
                Log.wtf(tag, message)
                return
            }
            Log.println(priorityLevel, tag, message)
            return
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        var i = 0
        val length = message.length
        // Each pass takes the text up to the next newline and writes it in chunks of at most 4000
        // characters. For example, a 9000-character line with no newline is written as 4000, 4000
        // and 1000.
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                val end = min(newline, i + MAX_LOG_LENGTH)
                val part = message.substring(i, end)
                val priorityLevel = priority.priorityLevel
                if (priorityLevel == Log.ASSERT) {
                    Log.wtf(tag, part)
                } else {
                    Log.println(priorityLevel, tag, part)
                }
                i = end
            } while (i < newline)
            // Skips the newline character itself. After the last line this moves i past length,
            // which ends the loop.
            i++
        }
    }

    override fun logMessage(scope: String, message: String) {
        val msg = "$scope - $message"
        crashlytics.log(msg)
        val logger = Logger2.logger
        if (logger.isLoggable(LogLevel.INFO)) {
            logger.log(LogLevel.INFO, this.tagOfCaller, msg)
        }
    }

    /**
     * Built on first use, so a handler exists only once a toast is posted.
     */
    private val mainHandler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {
        /**
         * Chunk size for Logcat output. The tag limit of 23 applies only below API 26.
         */
        private const val MAX_LOG_LENGTH = 4000
        private const val MAX_TAG_LENGTH = 23
    }
}
