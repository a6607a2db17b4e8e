/*
 * Delete event carrying a status and a list of ids, so several go at once.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class Delete(
    val status: BeldeVikAdsStatus,
    val listId: List<String>
) : UiEventMarker
