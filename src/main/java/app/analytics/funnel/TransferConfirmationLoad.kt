/*
 * Defaults describe the buyer's "next" CTA event on the payin_money_transfer step, logged under
 * the legacy name "transfer_confirmation_modal_load". Like the cancel event, it leaves
 * dealInitiator inherited.
 */
package app.analytics.funnel

data class TransferConfirmationLoad(
    override val step: StepEvent = StepEvent.PayinMoneyTransferCtaNext,
    val description: String =
        "The buyer clicks on the CTA \"validate\" on the money transfer page",
    override val action: String = "event_cta",
    override val actionValue: String? = "next",
    override val stepName: String = "payin_money_transfer",
    override val sendWarrantyType: Boolean = true,
    val path: String = "transfer",
    override val legacyStep: String? = "transfer_confirmation_modal_load",
) : LegacyStep()
