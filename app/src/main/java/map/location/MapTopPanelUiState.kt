/*
 * Immutable snapshot of the map's top panel: an optional date range, chip visibility, an immutable
 * locations list, two search mode flags and a filter count.
 */
package map.location

import androidx.compose.runtime.Immutable
import fr.ixvator.core.search.RangeItem

@Immutable
internal data class MapTopPanelUiState(
    val dates: RangeItem?,
    val datesChipVisible: Boolean,
    val locations: kotlinx.collections.immutable.ImmutableList<androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical>,
    val isGeoSearch: Boolean,
    val isShippingByHandOrDelivery: Boolean,
    val filterCount: Int,
)
