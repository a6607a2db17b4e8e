/*
 * Routes the removal of a location entry to the matching ViewModel call. It is itself a
 * (LocationUiModel) -> Unit, so it can be passed directly wherever that callback type is expected.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.libraries.searchfilters.locations.LocationUiModel

/**
 * Dispatches a location-removal event to the appropriate ViewModel handler based on
 * location type.
 */
internal class LocationRemovalHandler(
    private val viewModel: AbstractSearchFiltersViewModel,
) : (LocationUiModel) -> Unit {
    override fun invoke(model: LocationUiModel) {
        // AllFrance is ignored, so removing it leaves the ViewModel untouched; each other location
        // type maps to its own removal method.
        when (model) {
            is LocationUiModel.AllFrance -> Unit
            is LocationUiModel.Location -> viewModel.onLocationRemoved(model.locationModel)
            is LocationUiModel.AroundMe -> viewModel.onAroundMeRemoved()
            is LocationUiModel.AllFranceWithShipping -> viewModel.onDeleteAllFranceWithShipping()
        }
    }
}
