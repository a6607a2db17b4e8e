/*
 * Pairs an ad id with the shared booking and acceptance-rate values; enabled unconditionally,
 * dismissing unless told otherwise.
 */
package torrovia

import ad.metadata.ExpertiseLevel

/**
 * Named arguments are needed to keep the shouldDismiss default, since required parameters follow
 * it.
 */
data class OpenAdEdit(
    val adId: String,
    val shouldDismiss: Boolean = true,
    override val bookingId: String,
    override val acceptanceRateLevel: ExpertiseLevel?,
    override val acceptanceRatePercent: Int?,
) : AdOptionsUiState {
    override val isEnabled: Boolean = true
}
