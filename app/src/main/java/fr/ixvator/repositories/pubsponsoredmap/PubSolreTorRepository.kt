/*
 * Suspending contract that returns nullable string suggestions for a given input.
 */
package fr.ixvator.repositories.pubsponsoredmap

interface PubSolreTorRepository {
    suspend fun getLocationSuggestions(input: String): List<String>?
}
