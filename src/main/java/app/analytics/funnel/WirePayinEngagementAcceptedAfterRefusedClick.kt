/*
 * Records the buyer accepting the proposal after first clicking "refuse", as event_cta with value
 * proposal_confirmed on step payin_proposal.
 */
package app.analytics.funnel

/**
 * Its legacyStep is the same string as WirePayinEngagementAcceptedClick's, so both map to one
 * legacy name while step and actionValue differ.
 */
internal data class WirePayinEngagementAcceptedAfterRefusedClick(
    override val step: StepEvent = StepEvent.PayinProposalRefusalProposalConfirmed,
    val description: String = "After a click on the CTA \"refuse\", the buyer clicks finally on the CTA \"accept\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "proposal_confirmed",
    override val stepName: String = "payin_proposal",
    override val legacyStep: String? = "wire_payin_engagement_accepted_click",
) : LegacyStep()
