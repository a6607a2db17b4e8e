/*
 * Contract for turning a map-search tracking event, the current result metrics and an optional
 * search request into a tracking payload.
 */
package fr.ixvator.libraries.searchtracking.mapper

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.searchtracking.SearchResultTracker
import fr.ixvator.libraries.searchtracking.datalayer.SearchMapTrackingPayload
import fr.ixvator.libraries.searchtracking.events.SearchMapTrackingEvent

interface SearchMapTrackerMapper {
    /**
     * The method is suspend so implementations can run suspending lookups, and a null model must
     * still produce a payload.
     */
    suspend fun toTrackingPayload(
        event: SearchMapTrackingEvent,
        metrics: SearchResultTracker.Metrics,
        model: SearchRequestModel?,
    ): SearchMapTrackingPayload
}
