/*
 * Holds the whole map search state as one immutable value, so each change produces a new instance
 * through copy. Every field has a default except defaultCountryLatLngBounds, which must be passed
 * whenever an instance is built.
 */
package fr.ixvator.features.mapsearch.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLngBounds
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.mapsearch.ui.HeaderState
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Defaults give an initial state: map not ready, header Loading, empty ad cards and markers, no
 * selected card, search-here Auto and visible, and zero map size, paddings and card height.
 */
data class UiState(
    val searchModel: SearchRequestModel = SearchRequestModel(),
    val isMapReady: Boolean = false,
    val datesFilterVisible: Boolean = true,
    val searchHereState: MapSearchViewModel.SearchHereState = MapSearchViewModel.SearchHereState.Auto(
        visible = true,
    ),
    val bottomSheetState: BottomSheetState = BottomSheetState(
        headerState = HeaderState.Loading,
        noAdCard = false,
        adCards = emptyList<MapMarkerItem>().toImmutableList(),
    ),
    val markers: List<MapMarkerItem> = emptyList(),
    val selectedAdCard: AdCardItem? = null,
    val isShippingByHandOrDelivery: Boolean = false,
    val defaultCountryLatLngBounds: LatLngBounds,
    val mapSizePx: IntSize = IntSize.Zero,
    val mapInnerPaddings: MapInnerPaddings = MapInnerPaddings(),
    val adCardHeight: Dp = 0.dp,
)
