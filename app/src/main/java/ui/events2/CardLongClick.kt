/*
 * UI event for a long click on a card, with id, status and selection flag.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class CardLongClick(
    val listId: String,
    val status: BeldeVikAdsStatus,
    val isSelected: Boolean
) : UiEventMarker
