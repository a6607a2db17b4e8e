/*
 * Pairs a list of map overlay items with an optional selected item.
 */
package map.location

internal data class AdCardState(
    val items: List<MapOverlayItem>,
    val selection: MapOverlayItem?,
)
