/*
 * Models slot counts for a sealed set of feature packages. Each variant carries a total and an
 * active slot count, so callers can branch on the variant with an exhaustive when.
 */
package fr.ixvator.usecases.dashboardads.model

/**
 * The base constructor receives each variant's overridden values, so reading totalSlots or
 * activeSlots through the base type gives that variant's own counts. Nothing checks that
 * activeSlots stays within totalSlots or is non-negative.
 */
public sealed class DashboardFeaturePackageInfo(
    public open val totalSlots: Long,
    public open val activeSlots: Long
) {
    /**
     * Held separately in DashboardFeaturePackagesInfo.quaveZa, while the VisibilityPackage
     * variants go in its visibilityPackages list.
     */
    public data class QuaveZa(
        override val totalSlots: Long,
        override val activeSlots: Long
    ) : DashboardFeaturePackageInfo(totalSlots, activeSlots)

    /**
     * The variants differ only by type, so equals and copy work per variant, and two different
     * variants with equal counts are never equal.
     */
    public data class VisibilityPackageBumpAd(
        override val totalSlots: Long,
        override val activeSlots: Long
    ) : DashboardFeaturePackageInfo(totalSlots, activeSlots)

    public data class VisibilityPackageBumpUp30D(
        override val totalSlots: Long,
        override val activeSlots: Long
    ) : DashboardFeaturePackageInfo(totalSlots, activeSlots)

    public data class VisibilityPackageHighlight(
        override val totalSlots: Long,
        override val activeSlots: Long
    ) : DashboardFeaturePackageInfo(totalSlots, activeSlots)

    public data class VisibilityPackageMultiBumpAd(
        override val totalSlots: Long,
        override val activeSlots: Long
    ) : DashboardFeaturePackageInfo(totalSlots, activeSlots)

    public data class VisibilityPackageTopAd(
        override val totalSlots: Long,
        override val activeSlots: Long
    ) : DashboardFeaturePackageInfo(totalSlots, activeSlots)

    public data class VisibilityPackageTopAd30D(
        override val totalSlots: Long,
        override val activeSlots: Long
    ) : DashboardFeaturePackageInfo(totalSlots, activeSlots)

    public data class VisibilityPackageWeeklyBumpUp(
        override val totalSlots: Long,
        override val activeSlots: Long
    ) : DashboardFeaturePackageInfo(totalSlots, activeSlots)
}
