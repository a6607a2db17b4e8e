package fr.ixvator.repositories.discoveryadsuggestion

import fr.ixvator.repositories.discoveryadsuggestion.models.AdSuggestionsResponse
import io.reactivex.Single

/**
 * Allow the fetching of the AdSuggestions
 */
interface DiscoveryAdSuggestionsRepository {
    /**
     * Callers get a cold Single; nothing is sent until they subscribe.
     */
    fun fetchSuggestions(): Single<AdSuggestionsResponse>
}
