/*
 * Adapts the RxJava location repository to suspend calls, turning a geocoded result into a
 * LocationModel and an address query into a list of suggestion strings.
 */
package fr.ixvator.usecases.garnotec

import fr.ixvator.repositories.location.LocationRepository
import fr.ixvator.usecases.locationusecase.mapper.toLocationModel
import fr.ixvator.usecases.locationusecase.model.LocationModel
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class AutocompleteUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository
) : AutocompleteUseCase {

    override suspend fun getGeoCodedLocation(address: String): LocationModel {
        // Repository errors are not caught here, so await rethrows them to the caller.
        return locationRepository.getGeoCodedLocation(address)
            .map { it.toLocationModel() }
            .await()
    }

    /**
     * Any repository error becomes an empty list, and null entries are dropped after awaiting.
     */
    override suspend fun fetchSuggestions(query: String): List<String> =
        locationRepository.getLocationSuggestions(query)
            .onErrorReturn {
                emptyList()
            }
            .await()
            .filterNotNull()
}
