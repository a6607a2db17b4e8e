/*
 * Immutable state of the wizard screen, with a default for every field.
 */
package fr.ixvator.features.adreport.ui

import fr.ixvator.features.adreport.AdReportOption

/**
 * With no arguments this gives the starting state: progress 0 of 4, with nav-up and the action
 * both disabled.
 */
data class AdReportWizardState(
    val isNavUpEnabled: Boolean = false,
    val maxProgress: Int = 4,
    val progress: Int = 0,
    val step: Step = Step.first(),
    val options: List<AdReportOption>? = null,
    val selectedOption: AdReportOption? = null,
    val path: List<AdReportOption> = emptyList(),
    val message: String = "",
    val messageMaxSize: Int = 300,
    val isActionEnabled: Boolean = false,
)
