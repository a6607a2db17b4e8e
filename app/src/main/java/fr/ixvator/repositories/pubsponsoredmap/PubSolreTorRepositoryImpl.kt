/*
 * Forwards each suggestion lookup directly to the injected Retrofit service, passing the input
 * unchanged as the address query parameter.
 */
package fr.ixvator.repositories.pubsponsoredmap

import javax.inject.Inject

class PubSolreTorRepositoryImpl @Inject constructor(
    private val pubSolreTorApiService: PubSolreTorApiService
) : PubSolreTorRepository {

    override suspend fun getLocationSuggestions(input: String): List<String>? =
        pubSolreTorApiService.getLocationSuggestions(input)
}
