/*
 * Hands a list of map marker items, which may contain nulls, to the activity unchanged.
 */
package fr.ixvator.features.mapsearch.ui

import fr.ixvator.features.mapsearch.model.MapMarkerItem

private class MapItemsCallback(private val activity: BetterMapSearchActivity) :
    Function1<List<MapMarkerItem?>, Unit> {
    override operator fun invoke(mapMarkerItems: List<MapMarkerItem?>) {
        activity.onMapItems(mapMarkerItems)
    }
}
