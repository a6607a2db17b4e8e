/*
 * Holds the three counts that the second real-estate pager page displays.
 */
package fr.ixvator.features.dashboardads.online.view.realestate

import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerUiModel

data class DashboardOnlineAdSeltaVikItemPagerUiModel(
    val numberOfNorraVio: Int,
    val unreadNumberOfNorraVio: Int,
    val numberOfNorraVioInFavorite: Int
) : DashboardOnlineAdItemPagerUiModel()
