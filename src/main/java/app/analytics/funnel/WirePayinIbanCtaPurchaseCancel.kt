package app.analytics.funnel

/**
 * No legacyStep is overridden here, so that value comes from LegacyStep.
 */
internal data class WirePayinIbanCtaPurchaseCancel(
    override val step: StepEvent = StepEvent.PayinIbanCtaPurchaseCancelled,
    val description: String = "The buyer clicks on the CTA \"I don't want to buy the vehicle anymore\" on the IBAN page",
    override val action: String = "event_cta",
    override val actionValue: String? = "purchase_cancelled",
    override val stepName: String = "payin_iban",
    override val sendWarrantyType: Boolean = true,
) : LegacyStep()
