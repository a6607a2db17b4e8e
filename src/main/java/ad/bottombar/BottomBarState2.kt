package ad.bottombar

import ad.action.BottomBarButton
import app.ui.compose15.HostAcceptanceRate
import app.ui.compose15.ParcelSummary

/**
 * Snapshot of the bottom-bar state.
 *
 * @property buttons             buttons rendered by the bottom bar
 * @property adPrice             price summary of the ad
 * @property holidaysHostAcceptanceRate acceptance rate of the holidays host
 */
data class BottomBarState(
    val buttons: List<BottomBarButton>,
    val adPrice: ParcelSummary,
    val holidaysHostAcceptanceRate: HostAcceptanceRate,
) : BottomBarUiState()
