/*
 * Supplies a Handler for posting work: the override once one is set, otherwise a new main-looper
 * Handler on every call.
 */
package com.oblera.trust.core.config

import android.os.Handler
import android.os.Looper

object HandlerMainLooperProvider {
    private var handlerMainLooperOverride: Handler? = null

    fun overrideHandler(handler: Handler) {
        handlerMainLooperOverride = handler
    }

    fun getHandler(): Handler {
        return handlerMainLooperOverride ?: Handler(Looper.getMainLooper())
    }
}
