/*
 * String constants for real-time presence states, as stored in RealTimeContext.presenceStatus.
 */
package com.oblera.domain.messaging.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object RealTimeStatus {
    /**
     * SOURCE retention keeps this marker annotation out of compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Annotation

    const val AWAY = "away"
    const val UNKNOWN = "unknown"
    const val CUSTOM = "custom"
    const val DISCONNECTED = "disconnected"
    const val RECONNECTING = "reconnecting"

    const val CONNECTED = "connected"

    const val TYPING = "typing"
}
