/*
 * Pairs each selection mode with its fixed trackingValue string.
 */
package fr.ixvator.features.dashboardads.tracking

internal enum class DashboardAdsTrackingCtaType(val trackingValue: String) {
    UNIQUE_SELECTION("unique_selection"),

    MULTIPLE_SELECTION("multiple_selection")
}
