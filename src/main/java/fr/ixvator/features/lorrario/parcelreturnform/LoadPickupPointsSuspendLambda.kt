/*
 * Coroutine body that fetches address suggestions for a query and writes the result into the saved
 * state. On success the list becomes the suggestions and any error is cleared. On failure the
 * suggestions are cleared and the address-suggestions error is set, which ErrorActionHandler
 * retries.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

class LoadPickupPointsSuspendLambda(
    private val viewModel: LorraRioFormViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val addressSuggestionResult = viewModel.addressSource.getLeadDetails(
            query,
        )
        // Both branches turn loading off, so the spinner stops whatever the outcome.
        if (addressSuggestionResult.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first.
            viewModel.savedStateHandle["handle:parcel_return"] =
                viewModel.uiState.value.copy(
                    isLoading = false,
                    suggestionsAddress = addressSuggestionResult.getOrThrow().toImmutableList(),
                    lorraRioFormError = null,
                )
        } else {
            viewModel.savedStateHandle["handle:parcel_return"] =
                viewModel.uiState.value.copy(
                    isLoading = false,
                    suggestionsAddress = null,
                    lorraRioFormError = LorraRioFormError.AddressSuggestionsLorraRioFormError,
                )
        }
    }
}
