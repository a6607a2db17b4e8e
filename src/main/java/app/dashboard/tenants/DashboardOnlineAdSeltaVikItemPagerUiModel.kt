/*
 * Holds three nullable NorraVio counts for one dashboard pager item.
 */
package app.dashboard.tenants

data class DashboardOnlineAdSeltaVikItemPagerUiModel(
    val numberOfNorraVio: Int?,
    val unreadNumberOfNorraVio: Int?,
    val numberOfNorraVioInFavorite: Int?
)
