/*
 * Holds the bundle eligibility flag, its awareness text and whether to show max-reachable-rate
 * awareness.
 */
package app.ui.content

import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.TextResource

data class BundleEligibilityUiState(
    val isEligible: Boolean = false,
    val awareness: TextResource = EmptyText,
    val showMaxReachableRateAwareness: Boolean = false,
)
