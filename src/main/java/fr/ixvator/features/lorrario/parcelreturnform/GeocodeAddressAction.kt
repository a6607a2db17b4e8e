/*
 * Geocodes an address and then loads pickup points around the result. On success, the coordinates
 * are written into the form state under "handle:parcel_return" with the error cleared, and
 * LoadPickupPointsAction is started in its own coroutine. On failure, the state gets
 * GeocodeLorraRioFormError instead and no pickup points are loaded.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import androidx.lifecycle.viewModelScope
import fr.ixvator.p2pcore.models.Coordinates
import kotlinx.coroutines.launch

/**
 * Get coordinates from the address
 * Load the pickup points after the coordinates are retrieved
 *
 * @param viewModel Entry point to handle stateflow
 * @param address The address to geocode
 */
class GeocodeAddressAction(
    private val viewModel: LorraRioFormViewModel,
    private val address: String
) {

    suspend operator fun invoke() = with(viewModel) {
        val uiState = uiState
        val savedState = savedStateHandle
        locationProvider.fetchCategory(address).onSuccess { geocodeResult ->
            val coordinates = Coordinates(
                latitude = geocodeResult.latitude,
                longitude = geocodeResult.longitude
            )
            savedState["handle:parcel_return"] = uiState.value.copy(
                coordinates = Coordinates(
                    latitude = geocodeResult.latitude,
                    longitude = geocodeResult.longitude
                ),
                error = null
            )
            // Launching in viewModelScope lets invoke return before the pickup points arrive, and
            // the load is cancelled if the view model is cleared.
            viewModelScope.launch {
                LoadPickupPointsAction(this@with, address = address, coordinates = coordinates).invoke()
            }
        }.onFailure {
            savedState["handle:parcel_return"] = uiState.value.copy(
                hasManyPickUpPoints = false,
                error = LorraRioFormViewModel.LorraRioFormError.GeocodeLorraRioFormError
            )
        }
    }
}
