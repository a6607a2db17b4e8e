/*
 * Declares how a hidden spotlight step is saved and read back by list id.
 */
package fr.ixvator.repositories.discoveryp2pvehicle.local

interface HiddenSpotlightManager {
    suspend fun storeHiddenSpotlight(listId: String, step: String)

    suspend fun getHiddenSpotlightStep(listId: String): String?
}
