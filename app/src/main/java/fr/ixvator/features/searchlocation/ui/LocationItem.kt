/*
 * Two kinds of entry: one wraps a LocationModel, and the other, WholeFrance, holds only a string
 * resource id.
 */
package fr.ixvator.features.searchlocation.ui

import androidx.annotation.StringRes
import fr.ixvator.core.search.LocationModel

internal sealed class LocationItem {

    class Location(val location: LocationModel) : LocationItem()

    class WholeFrance(@StringRes val label: Int) : LocationItem()
}
