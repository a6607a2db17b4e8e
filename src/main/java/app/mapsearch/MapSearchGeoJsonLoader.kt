package app.mapsearch

import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import adcard.RealEstateAdCardItem
import adcard.Success
import kotlinx.coroutines.flow.update
import map.location.AdCardSuccess
import app.map.settings.GeometryData
import app.map.settings.IdleState

/**
 * Loads the district of a real-estate ad card.
 *
 * This class is responsible for:
 * - Fetching the district of the ad's location
 * - Updating the map state with the district geometry
 * - Updating the selected ad card with the district UI state
 */
internal class MapSearchGeoJsonLoader(
    private val viewModel: MapSearchViewModel,
    private val ad: RealEstateAdCardItem
) {
    /**
     * Throws NullPointerException if the location has no district name, before any request is
     * made.
     */
    suspend operator fun invoke() {
        // Fetch the district of the ad's location from the repository
        val result =
            viewModel.districtRepository.getDistrictByName(ad.location.districtName()!!)
        // A success with no district resets the geometry to idle. A failure leaves the geometry as
        // it is but still clears the card's district state.
        if (result.isSuccess) {
            val district = result.getOrNull()
            viewModel.mapState.update {
                it.copy(geometryState = if (district != null) GeometryData(district.geometry) else IdleState)
            }

            val districtUiState = if (district != null) Success(district) else null
            val newAdCard = AdCardSuccess(ad.copy(districtUiState = districtUiState))

            updateCard(newAdCard)
        } else {
            val newAdCard = AdCardSuccess(ad.copy(districtUiState = null))

            updateCard(newAdCard)
        }
    }

    /**
     * Replaces only the selection and keeps the other card-state fields, such as items, unchanged.
     */
    private fun updateCard(newAdCard: AdCardSuccess) {
        viewModel.mapState.update { currentState ->
            val currentAdCardState = currentState.adCardState
            currentState.copy(
                adCardState = currentAdCardState.copy(
                    selection = newAdCard
                )
            )
        }
    }
}
