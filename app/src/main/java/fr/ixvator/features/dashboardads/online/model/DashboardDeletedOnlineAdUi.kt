/*
 * Pairs a removed online ad with the list position it held.
 */
package fr.ixvator.features.dashboardads.online.model

internal data class DashboardDeletedOnlineAdUi(
    val position: Int,
    val dashboardOnlineAdUi: DashboardOnlineAdUi
)
