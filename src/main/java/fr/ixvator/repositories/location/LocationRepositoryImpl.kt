/*
 * Implements LocationRepository by delegating each lookup to the injected LocationApiService. The
 * three Rx methods pass the service's Single through mapOnError, while getLocationDetails suspends
 * and returns a ResultOf whose failure type is ApiLocationError.
 */
package fr.ixvator.repositories.location

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapOnFailure
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.runSuspendCatching
import fr.ixvator.location.LocationResponse
import fr.ixvator.location.mapOnError
import fr.ixvator.repositories.location.model.ApiLocationError

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(
    private val locationApiService: LocationApiService
) : LocationRepository {
    override fun getLocationSuggestions(input: String): Single<List<String>> {
        return locationApiService.getLocationSuggestions(input).mapOnError()
    }

    override fun getGeoCodedLocation(address: String): Single<LocationResponse> {
        return locationApiService.getGeoCodedLocation(address).mapOnError()
    }

    override suspend fun getLocationDetails(address: String): ResultOf<LocationResponse, ApiLocationError> {
        // An exception from the service call is caught and turned into an ApiCallFailure, which is
        // handed to detectJsonDecodingExceptions for LocationResponse; the last step then swaps
        // every failure for the single ApiLocationError, so callers cannot tell causes apart.
        return runSuspendCatching { locationApiService.getLocationDetails(address) }
            .mapOnFailure { it.toApiCallFailure() }
            .onFailure { it.detectJsonDecodingExceptions(LocationResponse::class) }
            .mapOnFailure { ApiLocationError }
    }

    override fun getReversedGeoCodedLocation(latitude: Double, longitude: Double):
        Single<LocationResponse> {
        return locationApiService.getReversedGeoCodedLocation(latitude, longitude).mapOnError()
    }
}
