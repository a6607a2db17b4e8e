/*
 * Holds the bundle eligibility, awareness text and max-rate flag. The defaults describe an
 * ineligible state with no text.
 */
package fr.ixvator.features.adview.verticals.common.profile

import fr.ixvator.common.android.TextResource

data class BundleEligibilityUiState(
    val isEligible: Boolean = false,
    val awareness: TextResource = TextResource.none(),
    val showMaxReachableRateAwareness: Boolean = false,
)
