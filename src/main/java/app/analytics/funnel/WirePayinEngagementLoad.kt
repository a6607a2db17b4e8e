/*
 * Records the display of the seller's secure payment proposal on step payin_proposal, overriding
 * only step, action, stepName and legacyStep among LegacyStep members.
 */
package app.analytics.funnel

internal data class WirePayinEngagementLoad(
    override val step: StepEvent = StepEvent.PayinProposalDisplay,
    val description: String = "Load of the proposal of secure payment sent by the seller",
    override val action: String = "display",
    override val stepName: String = "payin_proposal",
    override val legacyStep: String? = "wire_payin_engagement",
) : LegacyStep()
