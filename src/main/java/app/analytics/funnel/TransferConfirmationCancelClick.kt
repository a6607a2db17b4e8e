/*
 * Defaults describe the buyer's "money_transfer_cancelled" CTA event on the payin_money_transfer
 * step. Unlike the payout events, dealInitiator is not overridden, so LegacyStep's own value
 * applies.
 */
package app.analytics.funnel

data class TransferConfirmationCancelClick(
    override val step: StepEvent = StepEvent.PayinMoneyTransferCtaMoneyTransferCancelled,
    val description: String =
        "The buyer cancels the money transfer by clicking on the CTA \"cancel\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "money_transfer_cancelled",
    override val stepName: String = "payin_money_transfer",
    override val sendWarrantyType: Boolean = true,
    val path: String = "transfer",
    override val legacyStep: String? = "transfer_confirmation_cancel_click",
) : LegacyStep()
