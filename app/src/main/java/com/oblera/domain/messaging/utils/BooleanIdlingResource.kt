package com.oblera.domain.messaging.utils

import java.util.concurrent.atomic.AtomicBoolean

open class BooleanIdlingResource(
    private val name: String,
    isIdleDefault: Boolean = true,
    debug: Boolean = true
) : BaseIdlingResource(debug) {

    /**
     * Atomic so Espresso's polling thread sees flips made on worker threads.
     */
    private val isIdle = AtomicBoolean(isIdleDefault)

    override fun getName(): String {
        return name
    }

    override fun isIdleNow(): Boolean {
        return isIdle.get()
    }

    /**
     * Instead of setting the field to the resource to false you can call this method
     * working really means "not stop"
     */
    fun working() {
        // Must run before the flag is cleared: eventOccurs reads isIdleNow to decide whether to
        // stamp the busy start time.
        eventOccurs()
        isIdle.set(false)
    }

    /**
     * Instead of setting the field to the resource to true you can call this method
     */
    fun stop() {
        // Logs and notifies Espresso, then marks idle.
        idle()
        isIdle.set(true)
    }
}
