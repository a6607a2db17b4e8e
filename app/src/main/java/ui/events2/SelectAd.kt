/*
 * Selection event for one id, with its status and an isSelected flag.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class SelectAd(
    val listId: String,
    val status: BeldeVikAdsStatus,
    val isSelected: Boolean
) : UiEventMarker
