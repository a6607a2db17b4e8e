/*
 * Adds a check that a pager model's statistics can be shown.
 */
@file:JvmName("DashboardOnlineAdSeltaVikItemPagerUiModelKt")

package fr.ixvator.features.dashboardads.online.model.realestate

/**
 * Indicates if data are available.
 */
fun DashboardOnlineAdSeltaVikItemPagerUiModel.areStatisticsAvailable(): Boolean {
    // A zero count is still available, but any single null count makes the result false.
    return numberOfNorraVio != null
        && unreadNumberOfNorraVio != null
        && numberOfNorraVioInFavorite != null
}
