/*
 * Contract for fetching discovery ad suggestions, with no input, as one RxJava Single.
 */
package fr.ixvator.repositories.discovery.adsuggestion

import fr.ixvator.repositories.discovery.adsuggestion.models.AdSuggestionsResponse
import io.reactivex.Single

interface DiscoveryAdSuggestionsRepository {

    fun fetchSuggestions(): Single<AdSuggestionsResponse>
}
