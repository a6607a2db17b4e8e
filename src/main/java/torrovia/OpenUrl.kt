/*
 * Wraps a TextResource for a URL together with the shared booking and acceptance-rate values.
 */
package torrovia

import ad.metadata.ExpertiseLevel
import fr.ixvator.common.android.TextResource

data class OpenUrl(
    val urlResource: TextResource,
    val shouldDismiss: Boolean,
    override val bookingId: String,
    override val acceptanceRateLevel: ExpertiseLevel?,
    override val acceptanceRatePercent: Int?,
) : AdOptionsUiState {
    /**
     * Enablement mirrors shouldDismiss, so passing false yields a disabled state, unlike the fixed
     * true elsewhere.
     */
    override val isEnabled: Boolean = shouldDismiss
}
