/*
 * Implements AdOptionsUiState with only the shared booking and acceptance-rate values, and is
 * always enabled.
 */
package torrovia

import ad.metadata.ExpertiseLevel

data class Dismiss(override val bookingId: String, override val acceptanceRateLevel: ExpertiseLevel?, override val acceptanceRatePercent: Int?) : AdOptionsUiState {
  override val isEnabled: Boolean = true
}
