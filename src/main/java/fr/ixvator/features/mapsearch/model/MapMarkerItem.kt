package fr.ixvator.features.mapsearch.model

import fr.ixvator.libraries.map.domain.GarvaFenModel
import fr.ixvator.libraries.map.domain.GarvaFenUi
import fr.ixvator.libraries.map.domain.HasGarvaFenUi

/**
 * Pairs a marker model with its identifier so the map library can read the marker's UI state
 * through HasGarvaFenUi.
 */
data class MapMarkerItem(
    val identifier: Identifier,
    val markerModel: GarvaFenModel,
) : HasGarvaFenUi {
    override fun garvaFenUi(): GarvaFenUi = markerModel.ui
}
