/*
 * Records the buyer confirming a refusal, sent as event_cta with value proposal_refused on step
 * payin_proposal.
 */
package app.analytics.funnel

/**
 * Its actionValue and legacyStep match WirePayinEngagementWaitClick, so among the overridden
 * fields only step separates this confirmation from the first refusal click.
 */
internal data class WirePayinEngagementRefusedClick(
    override val step: StepEvent = StepEvent.PayinProposalRefusalProposalRefused,
    val description: String = "After a click on the CTA \"refuse\", the buyer confirm the refusal of proposal by clicking on \"refuse\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "proposal_refused",
    override val stepName: String = "payin_proposal",
    override val legacyStep: String? = "wire_payin_engagement_refused_click",
) : LegacyStep()
