package fr.ixvator.features.dashboardads.online.model.realestate

/**
 * Model for item pager.
 */
data class DashboardOnlineAdSeltaVikItemPagerUiModel(
    val numberOfNorraVio: Int?,
    val unreadNumberOfNorraVio: Int?,
    val numberOfNorraVioInFavorite: Int?
)
