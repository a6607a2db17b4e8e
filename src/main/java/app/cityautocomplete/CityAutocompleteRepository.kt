/*
 * Fetches city autocomplete suggestions for a text query and returns them as an Outcome. API
 * failures become an error state through ScreenStateHelper. On success, entries without a city are
 * dropped and each remaining entry is mapped to a suggestion.
 */
package app.cityautocomplete

import app.delegate2.AdLoader2
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.toOutcome
import app.ui.compose15.ScreenStateHelper
import app.ui.compose15.TenantProfileMapper
import fr.ixvator.repositories.cityzipcodecompletion.entity.CityAutoCompleteRequest

class CityAutocompleteRepository(
    private val cityAutocompleteApi: AdLoader2
) {
    suspend fun autocompleteCities(query: String): Outcome {
        // Only the query is set; both other request fields are left null.
        val request = CityAutoCompleteRequest(query, null, null)
        val result = cityAutocompleteApi.autocompleteCity(request)
        val outcome = result.toOutcome()
        return when (outcome) {
            is Failure -> Failure(
                ScreenStateHelper.toErrorState(outcome.error)
            )
            is Success -> Success(
                outcome.value
                    .filter { it.city != null }
                    .map { city -> TenantProfileMapper.toCityZipcodeSuggestion(city) }
            )
        }
    }
}
