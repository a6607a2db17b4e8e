/*
 * Immutable snapshot of the report wizard: its step, progress out of maxProgress, shown options,
 * chosen path and comment. The view model publishes modified copies instead of mutating a state.
 */
package adreport.ui

import fr.ixvator.features.adreport.AdReportOption

internal data class AdReportWizardState(
    val isNavUpEnabled: Boolean = false,
    val maxProgress: Int = 4,
    val progress: Int = 0,
    val step: StepIndex = listOf(REASON, SUBREASON, OVERVIEW).sortedBy { it.index }[0],
    val options: List<AdReportOption>? = null,
    val selectedOption: AdReportOption? = null,
    val showWarning: Boolean = false,
    val path: List<AdReportOption> = emptyList(),
    val message: String = "",
    val messageMaxSize: Int = 300,
    val isCommentTooShortError: Boolean = false,
    val isChecked: Boolean = false,
    val hasConsentToAccessConversation: Boolean = false,
    val isActionEnabled: Boolean = false
)
