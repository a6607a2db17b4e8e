package app.analytics.funnel

/**
 * The name says load, but the step and action record a click on the transfer CTA, with value
 * "transfer_money".
 */
internal data class WirePayinIbanInformationLoad(
    override val step: StepEvent = StepEvent.PayinIbanCtaTransferMoney,
    val description: String = "The buyer clicks on the CTA \"I make the bank transfer\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "transfer_money",
    override val stepName: String = "payin_iban",
    override val sendWarrantyType: Boolean = true,
    override val legacyStep: String? = "wire_payin_iban_information_load",
) : LegacyStep()
