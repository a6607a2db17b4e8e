/*
 * Holds the ad id for a calendar action alongside the shared booking and acceptance-rate values;
 * isEnabled is fixed true.
 */
package torrovia

import ad.metadata.ExpertiseLevel

data class OpenCalendar(
    val adId: String,
    val shouldDismiss: Boolean = true,
    override val bookingId: String,
    override val acceptanceRateLevel: ExpertiseLevel?,
    override val acceptanceRatePercent: Int?,
) : AdOptionsUiState {
    override val isEnabled: Boolean = true
}
