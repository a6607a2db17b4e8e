package fr.ixvator.features.mapsearch.ui.compose.util

/**
 * Keep padding for UI elements that can be displayed over the map (filter, recenter, ...)
 *
 * @param bottomPx Padding kept at the bottom of the map
 * @param rightPx Padding kept at the right of the map
 */
data class MapControlsSafePadding(
    val bottomPx: Int = 0,
    val rightPx: Int = 0
)
