/*
 * Passes the request straight to the Retrofit service and subscribes on the IO scheduler, so the
 * call runs off the subscriber's thread. Errors from the service reach the subscriber unchanged.
 */
package fr.ixvator.repositories.discovery.adsuggestion

import fr.ixvator.repositories.discovery.adsuggestion.models.AdSuggestionsResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DiscoveryAdSuggestionsRepositoryImpl @Inject constructor(
    private val adSuggestionsApiService: DiscoveryAdSuggestionsApiService
) : DiscoveryAdSuggestionsRepository {

    override fun fetchSuggestions(): Single<AdSuggestionsResponse> {
        return adSuggestionsApiService.fetchAdSuggestions()
            .subscribeOn(Schedulers.io())
    }
}
