/*
 * Passes suggestion requests to the Retrofit service and moves the subscription onto the IO
 * scheduler, so the network call leaves the caller's thread.
 */
package fr.ixvator.repositories.discoveryadsuggestion

import fr.ixvator.repositories.discoveryadsuggestion.models.AdSuggestionsResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DiscoveryAdSuggestionsRepositoryImpl @Inject constructor(
    private val adSuggestionsApiService: DiscoveryAdSuggestionsApiService
) : DiscoveryAdSuggestionsRepository {

    override fun fetchSuggestions(): Single<AdSuggestionsResponse> {
        // Only the subscription thread is set, so results arrive on an IO thread unless callers
        // add observeOn.
        return adSuggestionsApiService.fetchAdSuggestions().subscribeOn(Schedulers.io())
    }
}
