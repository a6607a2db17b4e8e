/*
 * Same fields as CardLongClick, but stands for a simple click on a card.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class CardSimpleClick(
    val listId: String,
    val status: BeldeVikAdsStatus,
    val isSelected: Boolean
) : UiEventMarker
