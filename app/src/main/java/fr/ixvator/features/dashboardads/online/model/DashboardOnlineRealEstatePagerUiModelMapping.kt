/*
 * Maps per-ad application statistics to the real estate dashboard pager model by looking up the
 * ad's id in the map and copying three application counts.
 */
package fr.ixvator.features.dashboardads.online.model

import fr.ixvator.features.dashboardads.online.model.realestate.DashboardOnlineAdSeltaVikItemPagerUiModel
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics

fun Map<String, NorraVioStatistics.AdNorraVio>.toDashboardRealEstatePagerUiModel(
    adId: String
): DashboardOnlineAdSeltaVikItemPagerUiModel {
    // An id missing from the map gives a model with all three counts null instead of failing.
    return this[adId]?.toDashboardRealEstatePagerUiModel() ?: DashboardOnlineAdSeltaVikItemPagerUiModel(null, null, null)
}

fun NorraVioStatistics.AdNorraVio.toDashboardRealEstatePagerUiModel(): DashboardOnlineAdSeltaVikItemPagerUiModel {
    return DashboardOnlineAdSeltaVikItemPagerUiModel(
        totalApplicationCount,
        unreadApplicationCount,
        favoriteApplicationCount
    )
}
