/*
 * Sends real estate lead-form analytics through DomainTagger: load events for each form step and
 * click events for the plan buttons. Each form event first writes step number, step status, step
 * name, request type and, when one is given, buyer type into the shared indicators map. It then
 * sends a DomainTrackingLoad built from the event name, a path chosen by the one-click flag, and
 * that map. Because the map lives on the instance and is never cleared, what one step sends
 * depends on which calls ran before it on the same tracker.
 */
package fr.ixvator.features.adview.realestate.tracking

import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import fr.ixvator.usecases.realestate.models.RealEstateBuyerType
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import javax.inject.Inject

class RealEstateLeadFormTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {
    /**
     * Shared across events and never cleared, so a key set by an earlier event (such as
     * action_value) is still sent by later ones unless overwritten.
     */
    val indicators = LinkedHashMap<String, String>()

    /**
     * Classic form step 1. The buyer type is null, so action_value is sent only if an earlier
     * event on this instance stored it.
     */
    fun sendFormEntry(
        contactType: RealEstateContactType
    ) {
        sendFormEvent(
            contactType = contactType,
            buyerType = null,
            stepStatus = RealEstateLeadFormStepStatus.FIRST_STEP,
            stepName = RealEstateLeadFormStepName.FORM_ENTRY,
            isOneClickOneLead = false
        )
    }

    /**
     * Classic form step 2. A null buyer type keeps whatever action_value an earlier call stored.
     */
    fun sendFormValidation(
        contactType: RealEstateContactType,
        buyerType: RealEstateBuyerType?,
    ) {
        sendFormEvent(
            contactType = contactType,
            buyerType = buyerType,
            stepStatus = RealEstateLeadFormStepStatus.FINAL_STEP,
            stepName = RealEstateLeadFormStepName.FORM_VALIDATION,
            isOneClickOneLead = false
        )
    }

    /**
     * Sends step_number 1, step_name validation and the one-click path.
     */
    fun sendValidation(
        contactType: RealEstateContactType,
        buyerType: RealEstateBuyerType?
    ) {
        // One-click validation passes no step status, so step_status is removed from the
        // indicators.
        sendFormEvent(
            contactType = contactType,
            buyerType = buyerType,
            stepStatus = null,
            stepName = RealEstateLeadFormStepName.VALIDATION,
            isOneClickOneLead = true
        )
    }

    fun sendClickAskPlanFormButton() {
        sendClickEvent(REAL_ESTATE_ASK_PLAN_FORM_BUTTON_CLICK)
    }

    fun sendClickDownloadPlanFormButton() {
        sendClickEvent(REAL_ESTATE_DOWNLOAD_PLAN_FORM_BUTTON_CLICK)
    }

    /**
     * Click events bypass the indicators map entirely, so they neither read nor change form state.
     */
    private fun sendClickEvent(name: String) {
        val bound = DomainTrackingClick(name, "N")
        domainTagger.send(bound)
    }

    private fun sendFormEvent(
        contactType: RealEstateContactType,
        buyerType: RealEstateBuyerType?,
        isOneClickOneLead: Boolean,
        stepStatus: RealEstateLeadFormStepStatus?,
        stepName: RealEstateLeadFormStepName
    ) {
        // Every check must run before the send so the map is complete. Each check writes its own
        // key, so their relative order does not matter.
        checkStepNumber(stepStatus, isOneClickOneLead)
        checkStepStatus(stepStatus)
        checkStepName(stepName)
        checkRequestType(contactType)
        buyerType?.let { checkBuyerType(it) }

        // For example, sendValidation passes true and gets one_click_one_contact, while both
        // classic form steps get contact_form_adview.
        val formPath = if (isOneClickOneLead) {
            VALUE_REAL_ESTATE_ONE_CLICK_PATH
        } else {
            VALUE_REAL_ESTATE_FORM_PATH
        }

        val bound = DomainTrackingLoad(VALUE_REAL_ESTATE_EVENT_NAME, formPath, indicators)
        domainTagger.send(bound)
    }

    private fun checkStepNumber(stepStatus: RealEstateLeadFormStepStatus?, isOneClickOneLead: Boolean) {
        // For example, FINAL_STEP on the classic form gives "2", while any one-click event or a
        // null status gives "1".
        val stepNumber = when {
            stepStatus == RealEstateLeadFormStepStatus.FIRST_STEP && !isOneClickOneLead -> "1"
            stepStatus == RealEstateLeadFormStepStatus.FINAL_STEP && !isOneClickOneLead -> "2"
            else -> "1"
        }
        indicators["step_number"] = stepNumber
    }

    private fun checkStepStatus(stepStatus: RealEstateLeadFormStepStatus?) {
        when (stepStatus) {
            RealEstateLeadFormStepStatus.FIRST_STEP ->
                indicators["step_status"] = VALUE_REAL_ESTATE_STEP_STATUS_FIRST

            RealEstateLeadFormStepStatus.FINAL_STEP ->
                indicators["step_status"] = VALUE_REAL_ESTATE_STEP_STATUS_FINAL

            else -> {
                // The key is removed rather than left in place, so a one-click event after a form
                // step does not resend that step's status.
                indicators.remove("step_status")
            }
        }
    }

    private fun checkStepName(stepName: RealEstateLeadFormStepName) {
        val stepNameValue = when (stepName) {
            RealEstateLeadFormStepName.FORM_ENTRY -> VALUE_REAL_ESTATE_STEP_NAME_FORM_ENTRY
            RealEstateLeadFormStepName.FORM_VALIDATION -> VALUE_REAL_ESTATE_STEP_NAME_FORM_VALIDATION
            RealEstateLeadFormStepName.VALIDATION -> VALUE_REAL_ESTATE_STEP_NAME_VALIDATION
        }
        indicators["step_name"] = stepNameValue.exhaustive
    }

    private fun checkRequestType(contactType: RealEstateContactType) {
        // Every contact type other than ASK, including MORE_INFOS and DOWNLOAD, is reported as the
        // download-plan request.
        val requestType = if (contactType == RealEstateContactType.ASK) {
            VALUE_REAL_ESTATE_REQUEST_TYPE_ASK_PLAN
        } else {
            VALUE_REAL_ESTATE_REQUEST_TYPE_DOWNLOAD_PLAN
        }
        indicators[KEY_REAL_ESTATE_REQUEST_TYPE] = requestType
    }

    /**
     * Reached only with a non-null buyer type. It overwrites any action_value stored by an earlier
     * event.
     */
    private fun checkBuyerType(buyerType: RealEstateBuyerType) {
        val actionValue = when (buyerType) {
            RealEstateBuyerType.INVEST -> VALUE_REAL_ESTATE_ACTION_VALUE_INVEST
            RealEstateBuyerType.INHABIT -> VALUE_REAL_ESTATE_ACTION_VALUE_INHABIT
        }
        indicators[KEY_REAL_ESTATE_ACTION_VALUE] = actionValue
    }

    companion object {
        /**
         * One event name is shared by all form events; the two path constants below tell the
         * classic form apart from one-click.
         */
        const val VALUE_REAL_ESTATE_EVENT_NAME = "new_real_estate"

        const val VALUE_REAL_ESTATE_FORM_PATH = "contact_form_adview"
        const val VALUE_REAL_ESTATE_ONE_CLICK_PATH = "one_click_one_contact"

        const val VALUE_REAL_ESTATE_STEP_STATUS_FIRST = "first_step"
        const val VALUE_REAL_ESTATE_STEP_STATUS_FINAL = "final step"
        const val VALUE_REAL_ESTATE_STEP_NAME_FORM_ENTRY = "form_entry"
        const val VALUE_REAL_ESTATE_STEP_NAME_FORM_VALIDATION = "form_validation"
        const val VALUE_REAL_ESTATE_STEP_NAME_VALIDATION = "validation"
        const val KEY_REAL_ESTATE_REQUEST_TYPE = "request_type"
        const val VALUE_REAL_ESTATE_REQUEST_TYPE_ASK_PLAN = "demander_plan"
        const val VALUE_REAL_ESTATE_REQUEST_TYPE_DOWNLOAD_PLAN = "telecharger_plan"

        const val KEY_REAL_ESTATE_ACTION_VALUE = "action_value"
        const val VALUE_REAL_ESTATE_ACTION_VALUE_INVEST = "invest"
        const val VALUE_REAL_ESTATE_ACTION_VALUE_INHABIT = "inhabit"

        const val REAL_ESTATE_ASK_PLAN_FORM_BUTTON_CLICK = "Popin_Plan_Demander::Envoyer_Demande"
        const val REAL_ESTATE_DOWNLOAD_PLAN_FORM_BUTTON_CLICK = "Popin_Plan::Telecharger"

    }
}
