/*
 * Retrofit GET endpoint that sends the address as a query parameter and returns a nullable list of
 * suggestion strings.
 */
package fr.ixvator.repositories.pubsponsoredmap

import retrofit2.http.GET
import retrofit2.http.Query

interface PubSolreTorApiService {

    @GET("api/ad-geoloc/v2/autocomplete")
    suspend fun getLocationSuggestions(@Query("address") address: String): List<String>?
}
