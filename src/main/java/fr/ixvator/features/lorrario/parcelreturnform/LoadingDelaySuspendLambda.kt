/*
 * Prefills user info, then watches the address in the UI state and fetches suggestions once it has
 * been unchanged for 500 ms. An address that matches a listed suggestion, or that was picked on
 * the map, counts as already chosen. In that case the map flag and the suggestion list are reset
 * instead of fetching again.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@OptIn(FlowPreview::class)
class LoadingDelaySuspendLambda(
    private val viewModel: LorraRioFormViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.prefillUserInfo()
        // distinctUntilChanged ignores state updates that leave the address unchanged.
        // collectLatest cancels the handling of an older address when a newer one arrives.
        viewModel.uiState
            .map { it.userAddress }
            .distinctUntilChanged()
            .debounce(500L)
            .collectLatest { query ->
                if (!query.isNullOrEmpty()) {
                    // For example, once the user taps a listed suggestion the address equals a
                    // list entry, so the list closes and no new lookup runs for it.
                    val isFromSuggestion =
                        viewModel.uiState.value.suggestionsAddress?.contains(query) == true ||
                                viewModel.uiState.value.hasUserSelectedAddressFromMap
                    if (isFromSuggestion) {
                        viewModel.savedStateHandle["handle:parcel_return"] =
                            viewModel.uiState.value.copy(
                                hasUserSelectedAddressFromMap = false,
                                suggestionsAddress = null,
                            )
                        return@collectLatest
                    }
                    viewModel.fetchAddressSuggestions(query)
                }
            }
    }
}
