package com.belrevex.commercialsdk.utils

import android.util.Log

/**
 * The Liberty SDK's log, written to the Android log.
 */
object LOG {
    private const val TAG = "Liberty"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
