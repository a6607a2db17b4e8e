package address.selection

import address.selection.AddressAutocompleteState.AddressConfirmed
import address.selection.AddressAutocompleteState.ConnectionError
import address.selection.AddressAutocompleteState.GenericError
import address.selection.AddressAutocompleteState.NoDisplay
import address.selection.AddressAutocompleteState.NoSearchResults
import address.selection.AddressAutocompleteState.SuggestionsList
import app.outcome.Outcome
import app.ui.support.isNetworkError
import fr.ixvator.usecases.quadera.EmptyQueryException
import fr.ixvator.usecases.quadera.NetworkException
import fr.ixvator.usecases.quadera.QueryTooShortException
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Runs the address lookups for [query] and writes their outcome into [LocationViewModel.state].
 */
internal class LocationSearchContinuation(
    private val viewModel: LocationViewModel,
    private val query: String
) {
    /**
     * Resolves the coordinates of [query]. On success the submit button is enabled and the
     * coordinates are kept on [LocationViewModel.selectedCoordinates]; on failure the
     * autocomplete shows a connection error or a generic error.
     */
    suspend fun searchCoordinates(scope: CoroutineScope) {
        // The submit button is enabled only once coordinates are resolved. A failure leaves both
        // the button and selectedCoordinates as they were.
        viewModel.repository.searchCoordinates(query).fold(
            onSuccess = { coordinates ->
                viewModel.mutableState.value = viewModel.state.value.copy(
                    submitButtonState = SubmitButtonState(
                        textAction = viewModel.formAction,
                        isEnabled = true
                    ),
                    addressAutoCompleteState = AddressConfirmed
                )
                viewModel.selectedCoordinates = coordinates
            },
            onFailure = { throwable ->
                throwable.logError(scope)
                viewModel.mutableState.value = viewModel.state.value.copy(
                    addressAutoCompleteState = if (throwable.isNetworkError()) {
                        ConnectionError
                    } else {
                        GenericError
                    }
                )
            }
        )
    }

    /**
     * Fetches the address suggestions for [query] and replaces
     * [LocationPageState.addressAutoCompleteState] with one of these outcomes:
     * - **Success with non-empty list** → [AddressAutocompleteState.SuggestionsList].
     * - **Success with empty list** → [AddressAutocompleteState.NoSearchResults].
     * - **Failure** → an empty or too short query resets to [AddressAutocompleteState.NoDisplay];
     *   a [NetworkException] shows [AddressAutocompleteState.ConnectionError] when its cause is a
     *   network error, [AddressAutocompleteState.GenericError] otherwise.
     */
    suspend fun searchRadii(scope: CoroutineScope) {
        when (val result = viewModel.repository.searchRadii(query)) {
            is Outcome.Success -> {
                // An empty list of suggestions is kept apart from a failure, so the user sees that
                // nothing matched rather than an error.
                val newState = if (result.value.isEmpty()) {
                    NoSearchResults
                } else {
                    SuggestionsList(result.value)
                }
                viewModel.mutableState.value = viewModel.state.value.copy(addressAutoCompleteState = newState)
            }
            is Outcome.Failure -> {
                val exception = result.error
                exception.logError(scope)
                // The when has no else branch, so a new failure type from the repository is a
                // compile error here until it gets a state.
                val newState = when (exception) {
                    // An empty or too short query is not an error to show. The widget is hidden,
                    // just as before any typing.
                    EmptyQueryException -> NoDisplay
                    is NetworkException -> if (exception.throwable.isNetworkError()) {
                        ConnectionError
                    } else {
                        GenericError
                    }
                    is QueryTooShortException -> NoDisplay
                }
                // The state is copied from its latest value, so the seek bar, radius and submit
                // button set elsewhere are kept.
                viewModel.mutableState.value = viewModel.state.value.copy(addressAutoCompleteState = newState)
            }
        }
    }

    /**
     * The log is tagged from the scope passed in, not from this class.
     */
    private fun Throwable.logError(scope: CoroutineScope) {
        scope.logcat(LogPriority.ERROR) { asLog() }
    }
}
