/*
 * Bundles a package name, an optional QuaveZa entry and other package entries, defaulting to null
 * or an empty list.
 */
package fr.ixvator.usecases.dashboardads.model

public data class DashboardFeaturePackagesInfo(
    public val packageName: String? = null,
    public val quaveZa: DashboardFeaturePackageInfo? = null,
    public val visibilityPackages: List<DashboardFeaturePackageInfo> = emptyList()
)
