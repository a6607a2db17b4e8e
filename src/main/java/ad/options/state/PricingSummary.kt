/*
 * Toggle state that pairs the pricing summary with a pending-submit flag and optional
 * multiple-eligibility state.
 */
package ad.options.state

internal data class PricingSummary(
    val isSubmitPending: Boolean,
    val adOptionsPricingSummaryUi: AdOptionsPricingSummaryUi,
    val adActionMultipleEligibilityUi: AdActionMultipleEligibilityUi?,
) : AdOptionToggle {
    override val isEnabled: Boolean
        get() = isSubmitPending
}
