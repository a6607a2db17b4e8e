package fr.ixvator.repositories.pubgeofencing

import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResource

/**
 * Geofencing data of the user's location, fetched ahead of the ad requests that carry it.
 */
interface PubGeofencingRepository {
    suspend fun getPrefetchedGeofencing(): PubGeofencingResource

    /**
     * Fetches and keeps the geofencing of the given coordinates; null when nothing was fetched.
     */
    suspend fun prefetchGeofencingForLatLng(userLatitude: Float, userLongitude: Float): Boolean?

    suspend fun removeGeofencingToSharedPrefs()
}
