/*
 * Stores and reads back a hidden spotlight step per list id.
 */
package fr.ixvator.repositories.discoveryp2pvehicle.local

interface CacheManager {
    suspend fun getHiddenSpotlightStep(listId: String): String?
    suspend fun storeHiddenSpotlight(listId: String, step: String)
}
