/*
 * Gives each tracker a runtime type filter: track passes an event to trackEvent only if its class
 * is type or a subtype.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent

abstract class MessagingTracker<T : MessagingBaseEvent>(val type: Class<T>) {

    fun <D : MessagingBaseEvent> track(event: D) {
        if (type.isAssignableFrom(event::class.java)) {
            @Suppress("UNCHECKED_CAST") trackEvent(event as T)
        }
    }

    abstract fun trackEvent(event: T)
}
