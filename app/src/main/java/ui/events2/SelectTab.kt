/*
 * Tab selection event identified solely by a BeldeVikAdsStatus value.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class SelectTab(
    val status: BeldeVikAdsStatus,
) : UiEventMarker
