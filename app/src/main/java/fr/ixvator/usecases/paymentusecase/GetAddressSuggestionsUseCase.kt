/*
 * Fetches address suggestions from the location repository and returns at most five non-null
 * entries.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.repositories.location.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

private const val MAXIMUM_NUMBER_OF_SUGGESTIONS = 5

class GetAddressSuggestionsUseCase @Inject constructor(
    private val repository: LocationRepository
) {
    /**
     * Errors become an empty list, and nulls are removed before take, so the cap counts only real
     * suggestions.
     */
    suspend operator fun invoke(address: String): List<String> = repository.getLocationSuggestions(address)
        .onErrorReturn { emptyList() }
        .await().filterNotNull().take(MAXIMUM_NUMBER_OF_SUGGESTIONS)
}
