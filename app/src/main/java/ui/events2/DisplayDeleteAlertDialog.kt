/*
 * Event holding status, a list of ids and a section name for the delete alert dialog.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class DisplayDeleteAlertDialog(
    val status: BeldeVikAdsStatus,
    val listId: List<String>,
    val sectionName: String
) : UiEventMarker
