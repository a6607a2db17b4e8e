/*
 * Describes the seller's "inform the buyer" click on the proposal page. Like WireProposalLoad, its
 * dealInitiator defaults to "seller".
 */
package app.analytics.funnel

/**
 * Two instances built with all defaults compare equal. description takes part in that equality
 * even though it overrides nothing.
 */
data class WireProposalSubmitClick(
    override val step: StepEvent = StepEvent.PayinProposalCtaInformBuyer,
    val description: String = "The seller clicks on the CTA \"inform the buyer\" of the secure payment", // ktlint-disable max-line-length
    override val action: String = "event_cta",
    override val actionValue: String? = "inform_buyer",
    override val stepName: String = "payin_proposal",
    override val legacyStep: String? = "wire_proposal_submit_click",
    override val dealInitiator: String = "seller",
) : LegacyStep()
