/*
 * Turns location repository lookups into suspend calls for callers: address suggestions come back
 * as a Kotlin Result, and geocoded details come back as a LocationModel inside ResultOf. Neither
 * call keeps state, so they can run in any order.
 */
package fr.ixvator.usecases.locationusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.libraries.resultof.map
import fr.ixvator.repositories.location.LocationRepository
import fr.ixvator.usecases.locationusecase.mapper.toLocationModel
import fr.ixvator.usecases.locationusecase.model.LocationError
import fr.ixvator.usecases.locationusecase.model.LocationModel
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class LocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
) {
    /**
     * Null entries in the repository result are dropped rather than failing the whole list.
     */
    suspend fun fetchSuggestions(query: String): Result<List<String>> {
        // The Rx stream is awaited after onErrorReturn, so an upstream error is reported as a
        // failed Result and is not thrown; the original cause is discarded.
        return locationRepository.getLocationSuggestions(query)
            .map { results -> Result.success(results.filterNotNull()) }
            .onErrorReturn { Result.failure(CannotRetrieveLocationException()) }
            .await()
    }

    /**
     * Every repository error collapses into the single LocationError value.
     */
    suspend fun getGeoCodedLocation(address: String): ResultOf<LocationModel, LocationError> {
        // ResultOf's map touches only the success side and mapError only the error side.
        return locationRepository.getLocationDetails(address)
            .map {
                it.toLocationModel()
            }
            .mapError { LocationError }
    }
}
