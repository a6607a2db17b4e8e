/*
 * Groups dashboard ads with a total, an optional pivot and package info.
 */
package fr.ixvator.usecases.dashboardads.model

data class DashboardAdsContainer(
    val total: Int,
    val pivot: String?,
    val ads: List<DashboardAd>,
    val featurePackagesInfo: DashboardFeaturePackagesInfo?
)
