/*
 * Models the host shown on an ad profile: a part host with an optional acceptance rate, a pro
 * host, or undefined.
 */
package fr.ixvator.features.adview.verticals.common.profile

sealed class AdViewProfileHolidaysHostUiModel {
    data class PartHost(
        val acceptanceRatePercent: Int?,
        val isAdvisableHost: Boolean
    ) : AdViewProfileHolidaysHostUiModel()
    object ProHost : AdViewProfileHolidaysHostUiModel()
    object Undefined : AdViewProfileHolidaysHostUiModel()
}
