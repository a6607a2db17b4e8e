/*
 * Writes each log call to logcat at the matching priority. When no tag is given, it uses
 * DEFAULT_TAG, and it appends the extras map to the message.
 */
package com.fenlelia.trust.common.core.util.logger

import android.util.Log

class DebugLogWorker : TrustLogger.LogWorker {
    override fun isLoggable(level: TrustLogger.Level, tag: String?): Boolean = false
    override fun log(level: TrustLogger.Level, tag: String?, msg: String, extras: Map<String, String>, t: Throwable?) {
        val finalTag = tag ?: DEFAULT_TAG
        // The extras print through Map's toString, for example "done with extras: {id=7}".
        val finalMessage = "$msg with extras: $extras"
        when (level) {
            TrustLogger.Level.INFO -> Log.i(finalTag, finalMessage, t)
            TrustLogger.Level.WARN -> Log.w(finalTag, finalMessage, t)
            TrustLogger.Level.ERROR -> Log.e(finalTag, finalMessage, t)
        }
    }

    companion object {
        const val DEFAULT_TAG = "trust-sdk"
    }
}
