/*
 * Test double for the geofencing repository: fetching always yields the error resource,
 * prefetching returns null, and removal only records that it ran.
 */
package fr.ixvator.repositories.pubgeofencing

import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResource
import org.jetbrains.annotations.TestOnly

@TestOnly
open class FakePubGeofencingRepository : PubGeofencingRepository {
    override suspend fun getPrefetchedGeofencing(): PubGeofencingResource {
        return PubGeofencingResource.Error
    }

    override suspend fun prefetchGeofencingForLatLng(userLatitude: Float, userLongitude: Float): Boolean? {
        return null
    }

    /**
     * Starts false and is never reset, so each test should use a fresh instance.
     */
    var isRemoveGeofencingToSharedPrefsCalled = false

    override suspend fun removeGeofencingToSharedPrefs() {
        isRemoveGeofencingToSharedPrefsCalled = true
    }
}
