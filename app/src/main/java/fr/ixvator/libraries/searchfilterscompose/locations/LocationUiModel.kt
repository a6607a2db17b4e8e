package fr.ixvator.libraries.searchfilterscompose.locations

import fr.ixvator.core.search.LocationModel

/**
 * Wrapper that represents a [LocationModel] in the UI.
 */
sealed class LocationUiModel {
    object AllFrance : LocationUiModel()
    object AllFranceWithShipping : LocationUiModel()
    /**
     * Wraps a concrete location; equality follows the wrapped model.
     */
    data class Location(val locationModel: LocationModel) : LocationUiModel()
    /**
     * Radius is carried as given; no range is enforced here.
     */
    data class AroundMe(val radius: Int) : LocationUiModel()
}
