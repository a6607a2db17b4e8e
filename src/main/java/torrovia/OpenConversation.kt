/*
 * Carries both an ad id and a partner id with the shared booking and acceptance-rate values;
 * always enabled, dismissing by default.
 */
package torrovia

import ad.metadata.ExpertiseLevel

data class OpenConversation(
    val adId: String,
    val partnerId: String,
    val shouldDismiss: Boolean = true,
    override val bookingId: String,
    override val acceptanceRateLevel: ExpertiseLevel?,
    override val acceptanceRatePercent: Int?,
) : AdOptionsUiState {
    override val isEnabled: Boolean = true
}
