/*
 * Defaults describe the seller's "recover_money" CTA event on the payout step, paired with its
 * legacy step name.
 */
package app.analytics.funnel

/**
 * Overrides feed LegacyStep, while description and path are extra properties that still count in
 * data-class equality and copy.
 */
data class PayoutConfirmationLoad(
    override val step: StepEvent = StepEvent.PayoutCtaRecoverMoney,
    val description: String =
        "The seller clicks on the CTA \"recover money\" on the payout step",
    override val action: String = "event_cta",
    override val actionValue: String? = "recover_money",
    override val stepName: String = "payout",
    override val sendWarrantyType: Boolean = true,
    val path: String = "payout",
    override val legacyStep: String? = "payout_confirmation_modal_load",
    override val dealInitiator: String = "seller",
) : LegacyStep()
