/*
 * Turns a form error into its retry action, and is called as a plain function because it
 * implements (LorraRioFormError) -> Unit. A geocode or pickup-point error first stores a copy of
 * the UI state under the saved-state key, with loading on and the error cleared. It then
 * relaunches the failed call in the view model's scope. An address-suggestion error just refetches
 * suggestions.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError.AddressSuggestionsLorraRioFormError
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError.GeocodeLorraRioFormError
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError.PickupPointsLoadingLorraRioFormError
import kotlinx.coroutines.launch

class ErrorActionHandler(
    private val viewModel: LorraRioFormViewModel,
) : (LorraRioFormError) -> Unit {

    override fun invoke(error: LorraRioFormError) {
        // Any error not listed below hits the empty else branch and gets no retry.
        when (error) {
            GeocodeLorraRioFormError -> onGeocodeErrorAction()
            PickupPointsLoadingLorraRioFormError -> onPickupPointsLoadingErrorAction()
            AddressSuggestionsLorraRioFormError -> onAddressSuggestionsLorraRioFormError()
            else -> {}
        }
    }

    private fun onAddressSuggestionsLorraRioFormError() {
        // With no user address there is nothing to query, so no state changes and the error stays
        // as it is.
        viewModel.uiState.value.userAddress?.let { userAddress ->
            viewModel.fetchAddressSuggestions(userAddress)
        }
    }

    private fun onGeocodeErrorAction() {
        // This write happens before the address check, so with a null address loading turns on and
        // the error clears but no geocode call follows.
        viewModel.savedStateHandle["handle:parcel_return"] =
            viewModel.uiState.value.copy(isLoading = true, lorraRioFormError = null)
        viewModel.uiState.value.userAddress?.let { userAddress ->
            viewModel.viewModelScope.launch {
                viewModel.geocodeAddress(userAddress)
            }
        }
    }

    private fun onPickupPointsLoadingErrorAction() {
        viewModel.savedStateHandle["handle:parcel_return"] =
            viewModel.uiState.value.copy(isLoading = true, lorraRioFormError = null)
        // Both the address and the coordinates must be non-null, otherwise no load is launched.
        viewModel.uiState.value.userAddress?.let { userAddress ->
            viewModel.uiState.value.userCoordinates?.let { userCoordinates ->
                viewModel.viewModelScope.launch {
                    viewModel.loadPickupPoints(userAddress, userCoordinates)
                }
            }
        }
    }

}
