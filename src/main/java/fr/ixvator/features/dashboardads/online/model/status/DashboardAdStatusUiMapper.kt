/*
 * Maps the use-case ad status to its display model one to one for the four known values, and any
 * other value falls back to Unknown.
 */
package fr.ixvator.features.dashboardads.online.model.status

import fr.ixvator.usecases.dashboardads.model.DashboardAd

internal fun mapStatusUi(status: DashboardAd.Status): DashboardAdStatusUi = when (status) {
    DashboardAd.Status.ACTIVE -> DashboardAdStatusUi.Active
    DashboardAd.Status.INACTIVE -> DashboardAdStatusUi.NotActive.Inactive
    DashboardAd.Status.PAUSED -> DashboardAdStatusUi.NotActive.Paused
    DashboardAd.Status.OUT_OF_STOCK -> DashboardAdStatusUi.NotActive.OutOfStock
    else -> DashboardAdStatusUi.Unknown
}
