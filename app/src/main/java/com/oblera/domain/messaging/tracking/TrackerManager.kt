/*
 * Holds a list of trackers and sends each event to all of them, launching one GlobalScope
 * coroutine per tracker.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.utils.Mockable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

@Mockable
open class TrackerManager {
    private val trackers = CopyOnWriteArrayList<MessagingTracker<*>>()

    /**
     * Duplicates are detected with equals, but addTrackers adds its collection without this check.
     */
    fun addTracker(tracker: MessagingTracker<*>): Boolean =
        if (trackers.contains(tracker)) {
            false
        } else {
            trackers.add(tracker)
        }

    fun addTrackers(tracker: Collection<MessagingTracker<*>>) = trackers.addAll(tracker)

    fun removeTracker(tracker: MessagingTracker<*>) = trackers.remove(tracker)

    /**
     * The jobs come back in tracker order so callers can join them, and the copy-on-write list
     * allows changes during dispatch.
     */
    fun <E : MessagingBaseEvent> trackEvent(event: E): List<Job> =
        trackers.map { GlobalScope.launch { it.track(event) } }

    fun clear() {
        trackers.clear()
    }

    companion object {
        val instance = TrackerManager()
    }
}
