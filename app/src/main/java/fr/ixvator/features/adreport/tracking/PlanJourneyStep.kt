/*
 * Journey step ids sent as planJourneyStepId with each page load, one for each form page: form,
 * confirmation and error.
 */
package fr.ixvator.features.adreport.tracking

sealed class PlanJourneyStep(val id: String) {

    data object FormPage : PlanJourneyStep("adview_detail-abuse_report-abuse_report_form_page")

    data object FormConfirmationPage : PlanJourneyStep("adview_detail-abuse_report-abuse_report_form_confirmation_page")

    data object FormErrorPage : PlanJourneyStep("adview_detail-abuse_report-abuse_report_form_error_page")
}
