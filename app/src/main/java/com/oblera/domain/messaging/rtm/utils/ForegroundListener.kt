package com.oblera.domain.messaging.rtm.utils

/**
 * Told by a [ForegroundChecker] when the app or active flow comes to the foreground or goes to the background.
 */
interface ForegroundListener {

    fun foreground()

    fun background()
}
