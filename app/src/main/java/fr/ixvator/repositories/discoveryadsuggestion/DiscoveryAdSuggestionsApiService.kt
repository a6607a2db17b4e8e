/*
 * Declares the Retrofit endpoint that returns the ad suggestion payload as a single asynchronous
 * result.
 */
package fr.ixvator.repositories.discoveryadsuggestion

import fr.ixvator.repositories.discoveryadsuggestion.models.AdSuggestionsResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Fetch the list of AdSuggestions
 */
interface DiscoveryAdSuggestionsApiService {

    @GET("/api/discovery/v1")
    fun fetchAdSuggestions(): Single<AdSuggestionsResponse>
}
