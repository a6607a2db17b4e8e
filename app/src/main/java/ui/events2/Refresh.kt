/*
 * Refresh event keyed only by a BeldeVikAdsStatus value, with no ids.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class Refresh(
    val status: BeldeVikAdsStatus,
) : UiEventMarker
