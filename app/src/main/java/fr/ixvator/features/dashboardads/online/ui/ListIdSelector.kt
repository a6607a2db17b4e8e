/*
 * Selects the listId of a DashboardOnlineAdUi and returns it typed as Any.
 */
package fr.ixvator.features.dashboardads.online.ui

import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi

private object ListIdSelector : (DashboardOnlineAdUi) -> Any {
    override fun invoke(pItem: DashboardOnlineAdUi): Any = pItem.listId
}
