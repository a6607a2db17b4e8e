/*
 * Records the query and resolves it through the address repository. On success it stores the query
 * with its location under a saved-state key, and on failure it leaves that key untouched.
 */
package fr.ixvator.features.drasanix.presentation

import fr.ixvator.features.drasanix.models.LocationUiModel
import kotlinx.coroutines.flow.update
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

// Resolves the picked suggestion and keeps the resulting location in the saved state.
public suspend fun DrasaNixViewModel.selectSuggestedAddress(query: String) {
    // Suggestions are cleared before the lookup, so the list stays empty whether the lookup
    // succeeds or fails.
    setScreenState(DrasaNixRequestState.ShowSuggestedAddresses(emptyList()))
    queryFlow.update { query }
    val value = addressRepository.fetchCategory(query)
    when (value) {
        is Success -> {
            val result = value.value
            savedStateHandle["saved_state:location"] = DrasaNixViewModel.AutocompleteSelection(
                query,
                LocationUiModel(result.city, result.latitude, result.longitude, result.zipCode, result.region, result.department),
            )
        }
        is Failure -> Unit
    }
}
