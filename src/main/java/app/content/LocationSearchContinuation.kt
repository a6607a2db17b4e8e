/*
 * Address search helpers on RealEstateDetailsViewModel: one pushes typed queries into
 * addressQueries, and the other resolves a query through placeRepository and stores the match.
 */
package app.content

import app.ui.support.isValid
import fr.ixvator.features.garnotec.ui.details.AutocompleteSelection

internal object LocationSearchContinuation {

    suspend fun RealEstateDetailsViewModel.emitAddressQuery(query: String) {
        addressQueries.emit(query)
    }

    suspend fun RealEstateDetailsViewModel.performLocationSearch(query: String) {
        // Old suggestions are cleared first; a location is saved only when city, zipcode and
        // address all pass isValid, and any failure just hides suggestions and keeps the
        // previously saved location.
        suggestions.value = emptyList()
        val result = placeRepository.findLabel(query)
        result.onSuccess { location ->
            if (location.city.isValid() && location.zipcode.isValid() && location.address.isValid()) {
                savedStateHandle["saved_state:location"] = AutocompleteSelection(query, location)
                showSuggestions.value = true
            } else {
                showSuggestions.value = false
            }
        }.onFailure {
            showSuggestions.value = false
        }
    }
}
