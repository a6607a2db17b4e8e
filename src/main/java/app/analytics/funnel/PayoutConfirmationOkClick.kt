/*
 * Defaults describe the seller's "payout_confirmed" CTA event, which shares the payout step and
 * path with PayoutConfirmationLoad but has its own StepEvent and legacy name.
 */
package app.analytics.funnel

/**
 * A no-argument call yields the standard event, and named arguments replace single fields.
 */
data class PayoutConfirmationOkClick(
    override val step: StepEvent = StepEvent.PayoutCtaPayoutConfirmed,
    val description: String =
        "After a click on the CTA \"recover money\", the seller confirm the money transfer by clicking on \"confirm\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "payout_confirmed",
    override val stepName: String = "payout",
    override val sendWarrantyType: Boolean = true,
    val path: String = "payout",
    override val legacyStep: String? = "payout_confirmation_ok_click",
    override val dealInitiator: String = "seller",
) : LegacyStep()
