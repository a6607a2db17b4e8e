/*
 * Test-only implementation of AdGeolocationRepository covering address suggestions, geocoding of
 * an address and reverse geocoding of coordinates. Because the class is open, a test can subclass
 * it and override only the methods it uses.
 */
package fr.ixvator.repositories.adgeolocationrepository

import fr.ixvator.location.LocationResponse
import org.jetbrains.annotations.TestOnly

@TestOnly
open class FakeAdGeolocationRepository : AdGeolocationRepository {
    override suspend fun fetchSuggestions(
        input: String,
        subCategoryId: Int?,
        isPro: Boolean?
    ): List<String>? {
        TODO("Not yet implemented")
    }

    override suspend fun getGeoCodedLocation(
        address: String,
        subCategoryId: Int?,
        isPro: Boolean?
    ): LocationResponse? {
        TODO("Not yet implemented")
    }

    override suspend fun getReversedGeoCodedLocation(
        latitude: Double,
        longitude: Double,
        isPro: Boolean?
    ): LocationResponse? {
        TODO("Not yet implemented")
    }
}
