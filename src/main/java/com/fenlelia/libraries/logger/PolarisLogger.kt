/*
 * Writes log lines to logcat and sends breadcrumbs, custom keys and reported exceptions to
 * Firebase Crashlytics. isLoggable filters by a minimum priority, and log trims the tag on older
 * Android versions and splits long messages before handing them to logcat. report can also show a
 * toast on the main thread.
 */
package com.fenlelia.libraries.logger

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

const val MAX_LOG_LENGTH = 4000

const val MAX_TAG_LENGTH = 23

// Maps the priority onto android.util.Log levels (VERBOSE = 2 ... ASSERT = 7)
val Logger.Priority.int
    get() = ordinal + Log.VERBOSE

class PolarisLogger(
    private val context: Application,
    private val crashlytics: FirebaseCrashlytics,
    private val priority: Logger.Priority? = Logger.Priority.DEBUG,
    private val toastReports: Boolean = false
) : Logger {

    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun isLoggable(priority: Logger.Priority): Boolean {
        // A null threshold disables all logging; otherwise enum order decides, so with DEBUG, INFO
        // passes and VERBOSE is dropped.
        return this.priority != null && priority >= this.priority
    }

    override fun log(priority: Logger.Priority, tag: String, message: String) {
        // Tags are cut to 23 characters only below API 26; from Android O on they pass unchanged.
        val tag = if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag.take(MAX_TAG_LENGTH)
        } else {
            tag
        }

        if (message.length < MAX_LOG_LENGTH) {
            logcat(priority.int, tag, message)
        } else {
            // Split long messages by line, and lines longer than the logcat limit into chunks
            val length = message.length
            var i = 0
            // Each pass handles one line: it logs chunks of at most 4000 characters up to the next
            // newline or the end, then i++ skips the newline. A 9000-character line logs as 4000,
            // 4000 and 1000 characters; an empty line logs one empty string.
            while (i < length) {
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else {
                    length
                }
                do {
                    val end = Math.min(newline, i + MAX_LOG_LENGTH)
                    val part = message.substring(i, end)
                    logcat(priority.int, tag, part)
                    i = end
                } while (i < newline)
                i++
            }
        }
    }

    private fun logcat(priority: Int, tag: String, msg: String) {
        if (priority == Log.ASSERT) {
            Log.wtf(tag, msg)
        } else {
            Log.println(priority, tag, msg)
        }
    }

    override fun breadcrumb(scope: String, message: String) {
        crashlytics.log("$scope - $message")
        // This call resolves to the Any.log extension, so the line goes through Logger.instance
        // tagged PolarisLogger and appears only if that logger allows INFO.
        log(Logger.Priority.INFO) { "$scope - $message" }
    }

    override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) {
        val crashlyticsBuilder = CrashlyticsCustomKeysBuilder()
        // The caller fills the builder first, and then all the keys reach Crashlytics in one
        // setCustomKeys call.
        builder.invoke(crashlyticsBuilder)
        crashlytics.setCustomKeys(crashlyticsBuilder.build())
    }

    override fun report(throwable: Throwable) {
        crashlytics.recordException(throwable)
        // throwable::asLog is passed as the lazy message, so the stack trace is rendered only if
        // Logger.instance allows ERROR.
        log(Logger.Priority.ERROR, message = throwable::asLog)
        if (toastReports) {
            toast(throwable)
        }
    }

    /**
     * Posting through the main looper's handler shows the toast on the UI thread whichever thread
     * called report.
     */
    private fun toast(throwable: Throwable) = uiHandler.post {
        Toast.makeText(context, "${throwable.javaClass.simpleName}\n${throwable.message}", Toast.LENGTH_LONG).show()
    }

    private class CrashlyticsCustomKeysBuilder : Logger.CustomKeysBuilder {

        private val builder = CustomKeysAndValues.Builder()

        fun build(): CustomKeysAndValues = builder.build()

        override fun set(key: String, value: String) {
            builder.putString(key, value)
        }

        override fun set(key: String, value: Boolean) {
            builder.putBoolean(key, value)
        }

        override fun set(key: String, value: Double) {
            builder.putDouble(key, value)
        }

        override fun set(key: String, value: Float) {
            builder.putFloat(key, value)
        }

        override fun set(key: String, value: Long) {
            builder.putLong(key, value)
        }

        override fun set(key: String, value: Int) {
            builder.putInt(key, value)
        }
    }
}
