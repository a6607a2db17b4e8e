/*
 * Looks up the shape for a point with its city and postcode, returning null when either is missing
 * or the lookup yields nothing.
 */
package app.search.filter2

import fr.ixvator.repositories.location.AdDetailShape
import fr.ixvator.repositories.location.AdDetailShapeRepository

class LocationFetcher(private val locationRepository: AdDetailShapeRepository) {

    suspend fun fetchLocation(latitude: Double, longitude: Double, city: String?, postcode: String?): AdDetailShape? {
        // The repository is not called unless both city and postcode are present.
        if (city == null || postcode == null) {
            return null
        }

        val result = locationRepository.fetchAdDetailShape(latitude, longitude, city, postcode)

        // getOrNull gives null for a failed result, so callers see failure and absence alike.
        return result.getOrNull()
    }
}
