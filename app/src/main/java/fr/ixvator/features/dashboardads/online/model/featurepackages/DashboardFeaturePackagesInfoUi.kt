/*
 * Holds slot totals and active counts for two kinds of feature packages, plus a modal and a
 * more-info callback, and derives remaining slots and availability from each pair.
 */
package fr.ixvator.features.dashboardads.online.model.featurepackages

data class DashboardFeaturePackagesInfoUi(
    val totalContTopAdSlots: Long,
    val activeContTopAdSlots: Long,
    val totalVisibilityPackagesSlots: Long,
    val activeVisibilityPackagesSlots: Long,
    val packagesModal: DashboardFeaturePackagesModalUi,
    val onShowMoreInfo: () -> Unit
) {
    /**
     * Total minus active, so 5 total and 2 active gives 3; the result goes negative if active
     * exceeds total.
     */
    val contTopAdRemainingSlots: Long
        get() = totalContTopAdSlots - activeContTopAdSlots
    /**
     * True only while active is strictly below total, so 3 of 3 gives false.
     */
    val isContTopAdSlotsAvailable: Boolean
        get() = activeContTopAdSlots < totalContTopAdSlots

    val visibilityPackagesRemainingSlots: Long
        get() = totalVisibilityPackagesSlots - activeVisibilityPackagesSlots
    val isVisibilityPackagesSlotAvailable: Boolean
        get() = activeVisibilityPackagesSlots < totalVisibilityPackagesSlots
}
