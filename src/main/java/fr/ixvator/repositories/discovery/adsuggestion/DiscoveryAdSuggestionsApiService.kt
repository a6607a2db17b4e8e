/*
 * Retrofit GET to /api/discover that takes no parameters and emits one AdSuggestionsResponse or an
 * error.
 */
package fr.ixvator.repositories.discovery.adsuggestion

import fr.ixvator.repositories.discovery.adsuggestion.models.AdSuggestionsResponse
import io.reactivex.Single
import retrofit2.http.GET

interface DiscoveryAdSuggestionsApiService {

    @GET("/api/discover")
    fun fetchAdSuggestions(): Single<AdSuggestionsResponse>

}
