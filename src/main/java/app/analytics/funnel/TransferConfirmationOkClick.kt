/*
 * Describes the money-transfer confirmation click as a funnel event whose properties all have
 * defaults, so a no-argument instance is complete. Only description and path are new here; the
 * rest override LegacyStep members.
 */
package app.analytics.funnel

data class TransferConfirmationOkClick(
    override val step: StepEvent = StepEvent.PayinMoneyTransferCtaMoneyTransferConfirmed,
    val description: String = "The buyer confirms the money transfer by clicking on the CTA \"confirm\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "money_transfer_confirmed",
    override val stepName: String = "payin_money_transfer",
    override val sendWarrantyType: Boolean = true,
    val path: String = "transfer",
    override val legacyStep: String? = "transfer_confirmation_ok_click",
) : LegacyStep()
