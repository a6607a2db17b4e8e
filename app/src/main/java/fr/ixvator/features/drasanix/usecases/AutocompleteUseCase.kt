/*
 * Provides place autocomplete and geocoding by delegating to the shared location use case and
 * repository. Suggestions pass straight through, while geocoding maps an RxJava result to a
 * LocationModel and suspends until it arrives.
 */
package fr.ixvator.features.drasanix.usecases

import fr.ixvator.features.drasanix.mappers.toLocationModel
import fr.ixvator.features.drasanix.models.LocationModel
import fr.ixvator.repositories.location.LocationRepository
import fr.ixvator.usecases.locationusecase.LocationUseCase

import javax.inject.Inject

import kotlinx.coroutines.rx3.await

internal class AutocompleteUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val locationUseCase: LocationUseCase,
) {
    suspend fun fetchSuggestions(query: String) = locationUseCase.fetchSuggestions(query)

    suspend fun getGeoCodedLocation(address: String): LocationModel {
        // await rethrows any error from the Rx source rather than wrapping it in a result.
        return locationRepository.getGeoCodedLocation(address)
            .map { it.toLocationModel() }
            .await()
    }
}
