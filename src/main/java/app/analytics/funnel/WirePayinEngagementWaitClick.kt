package app.analytics.funnel

/**
 * The "think about it" CTA reports "proposal_refused", the same actionValue and legacyStep as
 * WirePayinEngagementRefusedClick.
 */
internal data class WirePayinEngagementWaitClick(
    override val step: StepEvent = StepEvent.PayinProposalRequestProposalRefused,
    val description: String = "The buyer refuses the secure payment by clicking on the CTA \"I have to think about it\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "proposal_refused",
    override val stepName: String = "payin_proposal",
    override val legacyStep: String? = "wire_payin_engagement_refused_click",
) : LegacyStep()
