/*
 * Records the display of the IBAN page on step payin_iban, and turns on sendWarrantyType, which
 * the availability and proposal events leave at the default.
 */
package app.analytics.funnel

internal data class WirePayinDisplayIban(
    override val step: StepEvent = StepEvent.PayinIbanDisplay,
    val description: String = "Load of the IBAN page",
    override val action: String = "display",
    override val stepName: String = "payin_iban",
    override val sendWarrantyType: Boolean = true,
    override val legacyStep: String? = "wire_payin_display_iban",
) : LegacyStep()
