/*
 * Writes TrustLogger entries to Android logcat, sending INFO, WARN and ERROR to Log.i, Log.w and
 * Log.e and dropping every other level. A null tag falls back to a fixed presence tag. Non-empty
 * extras are appended to the message using the map's default string form.
 */
package com.fenlelia.trust.profile.core.presence

import android.util.Log
import com.fenlelia.trust.common.core.util.logger.TrustLogger.Level
import com.fenlelia.trust.common.core.util.logger.TrustLogger.Level.ERROR
import com.fenlelia.trust.common.core.util.logger.TrustLogger.Level.INFO
import com.fenlelia.trust.common.core.util.logger.TrustLogger.Level.WARN
import com.fenlelia.trust.common.core.util.logger.TrustLogger.LogWorker

internal class PresenceLogWorker : LogWorker {

    override fun isLoggable(level: Level, tag: String?): Boolean {
        return false
    }

    override fun log(level: Level, tag: String?, message: String, extras: Map<String, String>, throwable: Throwable?) {
        val logTag = tag ?: LOG_TAG

        // For example, message "sent" with extras {id=7} is logged as "sent, extras: {id=7}".
        val logMessage = if (extras.isEmpty()) {
            message
        } else {
            "$message, extras: $extras"
        }

        when (level) {
            INFO -> {
                Log.i(logTag, logMessage, throwable)
            }
            WARN -> {
                Log.w(logTag, logMessage, throwable)
            }
            ERROR -> {
                Log.e(logTag, logMessage, throwable)
            }
            else -> {
                // Do nothing
            }
        }
    }

    companion object {

        private const val LOG_TAG = "TrustPresence"
    }
}
