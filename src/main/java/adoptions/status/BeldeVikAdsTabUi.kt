/*
 * Describes the ad list tab state: the active status tab, the selection mode, the available
 * actions, the selection counts, the filters and a banner flag.
 */
package adoptions.status

import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

/**
 * Every field has a default, so BeldeVikAdsTabUi() gives an initial state with no active tab,
 * single selection, zero selected ads and empty filters.
 */
data class BeldeVikAdsTabUi(
    val tabState: AdStatusTabsState = BeldeVikAdsTabStates.DEFAULT,
    val activeTab: BeldeVikAdsStatus? = null,
    val selectionMode: SelectionMode = SelectionMode.SINGLE_SELECTION,
    val actionsDisplayed: List<BeldeVikAdsAction> = emptyList(),
    val countSelectedAds: Int = 0,
    val totalAds: Int? = null,
    val filters: BeldeVikAdsFilters = BeldeVikAdsFilters(
        null,
        emptyList(),
        BeldeVikAdsStatusType.None,
        null,
        null
    ),
    val shouldDisplayNbmBanner: Boolean = false
)
