/*
 * Adds a copy of a map marker item with its UI's selected flag changed.
 */
@file:JvmName("MapMarkerItemKt")

package fr.ixvator.features.mapsearch.model

import fr.ixvator.libraries.map.mapper.copy as copyGarvaFenUi

fun MapMarkerItem.copy(selected: Boolean): MapMarkerItem {
    // The named markerModel argument resolves to the data class's generated copy, not this
    // extension.
    return copy(
        markerModel = markerModel.copy(ui = markerModel.ui.copyGarvaFenUi(selected))
    )
}
