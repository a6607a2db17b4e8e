package app.ui.content

import app.text.resource.EmptyText
import app.text.resource.TextResource

/**
 * Defaults describe an ineligible state with no awareness text.
 */
data class BundleEligibilityUiState(
    val isEligible: Boolean = false,
    val awareness: TextResource = EmptyText,
    val showMaxReachableRateAwareness: Boolean = false,
)
