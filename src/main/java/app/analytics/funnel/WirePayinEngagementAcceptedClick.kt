package app.analytics.funnel

/**
 * Shares legacyStep with WirePayinEngagementAcceptedAfterRefusedClick. Here the step is the
 * request-stage acceptance, with value "proposal_accepted".
 */
internal data class WirePayinEngagementAcceptedClick(
    override val step: StepEvent = StepEvent.PayinProposalRequestProposalAccepted,
    val description: String = "The buyer accepts the secure payment by clicking on the CTA \"I make a transfer\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "proposal_accepted",
    override val stepName: String = "payin_proposal",
    override val legacyStep: String? = "wire_payin_engagement_accepted_click",
) : LegacyStep()
