/*
 * Event pairing one list id with its BeldeVikAdsStatus for DetailsPro.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class DetailsPro(
    val listId: String,
    val status: BeldeVikAdsStatus,
) : UiEventMarker
