package com.oblera.domain.messaging.rtm.utils

/**
 * Checks the Foreground state of the app or active flow
 */
interface ForegroundChecker {

    fun addListener(listener: ForegroundListener)

    /**
     * Implementations may set this value directly, outside the listener callbacks.
     */
    var isForeground: Boolean
}
