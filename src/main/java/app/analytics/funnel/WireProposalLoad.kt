/*
 * Describes the seller sending the secure payment proposal to the buyer. It is one of two events
 * here that override dealInitiator, which defaults to "seller".
 */
package app.analytics.funnel

/**
 * Shares stepName "payin_proposal" with WireProposalSubmitClick and differs from it in step,
 * actionValue and legacyStep.
 */
data class WireProposalLoad(
    override val step: StepEvent = StepEvent.PayinProposalCtaProposalSent,
    val description: String = "The seller send the proposal of secure payment to the buyer by clicking on the CTA \"continue\"", // ktlint-disable max-line-length
    override val action: String = "event_cta",
    override val actionValue: String? = "proposal_sent",
    override val stepName: String = "payin_proposal",
    override val legacyStep: String? = "wire_proposal_load",
    override val dealInitiator: String = "seller",
) : LegacyStep()
