/*
 * Defines the contract for reporting one search-map tracking event together with its payload.
 */
package fr.ixvator.libraries.searchtracking

import fr.ixvator.libraries.searchtracking.datalayer.SearchMapTrackingPayload
import fr.ixvator.libraries.searchtracking.events.SearchMapTrackingEvent

interface SearchMapTracker {

    /**
     * This is a suspending function, so it must be called from a coroutine or another suspend
     * function.
     */
    suspend fun trackEvent(
        event: SearchMapTrackingEvent,
        payload: SearchMapTrackingPayload,
    )
}
