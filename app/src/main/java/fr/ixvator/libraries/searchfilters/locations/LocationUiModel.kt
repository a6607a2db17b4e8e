/*
 * Models the location choices a filter offers: one chosen location, a radius around the user, or
 * all France with or without shipping.
 */
package fr.ixvator.libraries.searchfilters.locations

import fr.ixvator.core.search.LocationModel

sealed class LocationUiModel {

    data class Location(val locationModel: LocationModel) : LocationUiModel()

    data class AroundMe(val radius: Int) : LocationUiModel()

    object AllFrance : LocationUiModel()

    object AllFranceWithShipping : LocationUiModel()
}
