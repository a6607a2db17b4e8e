/*
 * Describes the warranty page load as a "display" event. Unlike the FAQ and submit events for that
 * page, it overrides neither actionValue nor sendWarrantyType.
 */
package app.analytics.funnel

data class WarrantySelectionLoad(
    override val step: StepEvent = StepEvent.PayinWarrantyChoiceDisplay,
    val description: String = "Load of the warranty page",
    override val action: String = "display",
    override val stepName: String = "payin_warranty_choice",
    val path: String = "warranty",
    override val legacyStep: String? = "warranty_selection_load",
) : LegacyStep()
