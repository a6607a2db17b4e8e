package com.oblera.trust.core.util

import android.util.Log

/**
 * The trust SDK's log, written to the Android log.
 */
internal object Logger {
    const val DEFAULT_TAG = "trust-sdk"

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
