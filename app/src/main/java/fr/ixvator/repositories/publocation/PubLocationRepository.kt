package fr.ixvator.repositories.publocation

import fr.ixvator.core.common.LatLng

/**
 * The user's location for ad requests; null when it cannot be established.
 */
interface PubLocationRepository {
    suspend fun getUserLocation(): LatLng?
}
