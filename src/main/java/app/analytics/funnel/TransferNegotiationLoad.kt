/*
 * Describes the money-transfer page load as a display event. Every property has a default, and
 * unlike the click events it does not override actionValue.
 */
package app.analytics.funnel

data class TransferNegotiationLoad(
    override val step: StepEvent = StepEvent.PayinMoneyTransferDisplay,
    val description: String = "Load of the money transfer page",
    override val action: String = "display",
    override val stepName: String = "payin_money_transfer",
    override val sendWarrantyType: Boolean = true,
    val path: String = "transfer",
    override val legacyStep: String? = "transfer_negotiation_load",
) : LegacyStep()
