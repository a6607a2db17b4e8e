/*
 * One-off wizard events: nothing pending, or a failed send.
 */
package fr.ixvator.features.adreport.ui

sealed class AdReportWizardEvent {

    data object Idle : AdReportWizardEvent()

    data object SendError : AdReportWizardEvent()
}
