/*
 * Base for Espresso idling resources that timestamps busy and idle transitions on the uptime clock
 * and can log them through Timber. Subclasses supply getName and isIdleNow. eventOccurs must run
 * before a subclass marks itself busy, and idle() notifies the registered callback, then logs how
 * long the busy period lasted.
 */
package com.oblera.domain.messaging.utils

import android.os.SystemClock
import androidx.test.espresso.IdlingResource
import java.util.Date
import timber.log.Timber

abstract class BaseIdlingResource(val debug: Boolean = true) : IdlingResource {
    @Volatile
    private var resourceCallback: IdlingResource.ResourceCallback? = null

    @Volatile
    private var becameIdleAt: Long = 0

    @Volatile
    private var becameBusyAt: Long = 0

    /**
     * Logs an event; if the resource was idle, records the moment it became busy.
     */
    fun eventOccurs(customEvent: String = "") {
        // The idle state is read before anything changes, so only the first event of a busy period
        // sets becameBusyAt, and later events keep the earlier start.
        val idleNow = isIdleNow()
        if (idleNow) {
            becameBusyAt = SystemClock.uptimeMillis()
        }

        if (debug) Timber.d("BaseIdlingResource: resource $name working since ${Date(becameBusyAt)} and ${if (idleNow) "wasIdle" else "wasNotIdle"} $customEvent")
    }

    /**
     * The resource became idle those exact milliseconds.
     */
    fun idle() {
        resourceCallback?.onTransitionToIdle()

        becameIdleAt = SystemClock.uptimeMillis()
        // Busy at 1000 and idle at 1450 gives 450 ms; until a first busy event, becameBusyAt stays
        // 0, so the value equals the current uptime.
        val timeSpent = becameIdleAt - becameBusyAt
        if (debug) Timber.d("BaseIdlingResource: resource $name went stop! (Time spent not stop: $timeSpent)")
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.resourceCallback = callback
    }

}
