/*
 * Describes the warranty subscription page load as a display event with all-default properties.
 * Here stepName and legacyStep hold the same text.
 */
package app.analytics.funnel

data class WarrantyQuotationForm(
    override val step: StepEvent = StepEvent.WarrantyQuotationFormDisplay,
    val description: String = "Load of the warranty subscription page",
    override val action: String = "display",
    override val stepName: String = "warranty_quotation_form",
    override val sendWarrantyType: Boolean = true,
    val path: String = "warranty",
    override val legacyStep: String? = "warranty_quotation_form",
) : LegacyStep()
