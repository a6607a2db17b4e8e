/*
 * Step names written to the step_name entry, one for each form page.
 */
package fr.ixvator.features.adreport.tracking

sealed class Step(val name: String) {
    data object Form : Step("abuse_report_form")
    data object FormConfirmation : Step("abuse_report_form_confirmation")
    data object FormError : Step("abuse_report_form_error")
}
