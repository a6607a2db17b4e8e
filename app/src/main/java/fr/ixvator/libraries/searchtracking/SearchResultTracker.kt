/*
 * Defines a contract for tracking successful searches: an implementation turns a search request,
 * result metrics and listing layout into an optional TrackerHit, which the caller then sends.
 * Sending forwards the hit's id, event name and datalayer to DomainTracker as a page load.
 */
package fr.ixvator.libraries.searchtracking

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.tracking.domain.DomainTracker

public interface SearchResultTracker {

    @Suppress("LongParameterList")
    public suspend fun trackSearchSuccess(
        searchRequestModel: SearchRequestModel,
        metrics: Metrics,
        listingType: ListingType
    ): TrackerHit?

    public enum class ListingType { LIST, MOSAIC }

    public data class Metrics(
        val adsCount: Int,
        val currentPage: Int,
        val shippableAdsCount: Int
    )

    public sealed class TrackerHit(
        private val domainTracker: DomainTracker,
        private val id: String,
        private val eventName: String,
        private val datalayer: Map<String, Any?>
    ) {

        public fun send() {
            domainTracker.sendPageLoad(id, eventName, datalayer)
        }

        /**
         * Load passes all its arguments unchanged to TrackerHit.
         */
        public class Load(
            domainTracker: DomainTracker,
            id: String,
            eventName: String,
            datalayer: Map<String, Any?>
        ) : TrackerHit(domainTracker, id, eventName, datalayer)
    }
}
