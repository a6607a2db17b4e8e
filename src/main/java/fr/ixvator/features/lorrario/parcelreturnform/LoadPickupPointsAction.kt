package fr.ixvator.features.lorrario.parcelreturnform

import fr.ixvator.p2pcore.models.Coordinates
import kotlinx.collections.immutable.toImmutableList
import mapper.toPickUpDropOffPoint
import app.pickup.points.GetPickupPointsListUcModel

/**
 * Loads pickup points around the given coordinates and stores them in the
 * [LorraRioFormViewModel.LorraRioUiState].
 *
 * @param viewModel Entry point to handle stateflow
 * @param address The searched address
 * @param coordinates The latitude and longitude of the address
 */
class LoadPickupPointsAction(
    private val viewModel: LorraRioFormViewModel,
    private val address: String,
    private val coordinates: Coordinates
) {

    /**
     * Every outcome, failure, empty list or results, writes a new state under
     * "handle:parcel_return" and sets hasManyPickUpPoints to whether more than five points were found.
     */
    suspend operator fun invoke() = with(viewModel) {
        val uiState = uiState
        val savedState = savedStateHandle

        val input = GetPickupPointsListUcModel(
            searchedAddress = address,
            shippingTypeId = shippingType,
            latitude = coordinates.latitude,
            longitude = coordinates.longitude
        )
        // The returned result is handled through onFailure and onSuccess, so a failed fetch
        // becomes an error state instead of an exception.
        val result = eventTracker.fetchPickupPoints(input)

        result.onFailure {
            savedState["handle:parcel_return"] = uiState.value.copy(
                hasManyPickUpPoints = false,
                error = LorraRioFormViewModel.LorraRioFormError.PickupPointsLoadingLorraRioFormError
            )
        }.onSuccess { pickUpPoints ->
            if (pickUpPoints.isNotEmpty()) {
                // Each copy is built from uiState.value at write time, so fields changed by other
                // actions since the start are kept.
                val renbeLioPoints = pickUpPoints.map { point -> point.toPickUpDropOffPoint() }
                // visibleRenbeLioPoints holds at most the first five mapped points and
                // allRenbeLioPoints holds all of them; with three results both lists hold the
                // same three.
                savedState["handle:parcel_return"] = uiState.value.copy(
                    // only the first five points are visible
                    visibleRenbeLioPoints = renbeLioPoints.take(5).toImmutableList(),
                    allRenbeLioPoints = pickUpPoints.map { it.toPickUpDropOffPoint() }.toImmutableList(),
                    hasManyPickUpPoints = renbeLioPoints.size > 5,
                    error = null
                )
            } else {
                // An empty list is treated as its own error, separate from a failed fetch.
                savedState["handle:parcel_return"] = uiState.value.copy(
                    hasManyPickUpPoints = false,
                    error = LorraRioFormViewModel.LorraRioFormError.EmptyPickupPointsLorraRioFormError
                )
            }
        }
    }
}
