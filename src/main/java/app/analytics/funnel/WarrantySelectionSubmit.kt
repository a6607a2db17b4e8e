/*
 * Describes the "continue" click on the warranty page. It is the only warranty-page event here
 * that overrides both sendWarrantyType and legacyStep.
 */
package app.analytics.funnel

/**
 * path overrides nothing, yet it still takes part in the generated equals, hashCode and toString.
 */
data class WarrantySelectionSubmit(
    override val step: StepEvent = StepEvent.PayinWarrantyChoiceCtaNext,
    val description: String = "The buyer clicks on the CTA \"continue\" on the warranty page",
    override val action: String = "event_impression",
    override val actionValue: String? = "next",
    override val stepName: String = "payin_warranty_choice",
    override val sendWarrantyType: Boolean = true,
    val path: String = "warranty",
    override val legacyStep: String? = "warranty_selection_submit",
) : LegacyStep()
