/*
 * Pairs a dashboard ad with an integer position recorded alongside it.
 */
package ad.dialogs

internal data class DashboardDeletedOnlineAdUi(
    val position: Int,
    val dashboardOnlineAdUi: DashboardOnlineAdUi
)
