/*
 * Runs one lead-form submission and records each step in the "saved_state:lead_form" entry as a
 * copy of the current formState.value. It first marks the state Loading and sends the form through
 * formDataProvider. On failure it logs, stores an Error event and stops. On success it makes a
 * tracker call chosen by viewModel.location, schedules a delayed Criteo event in the view model's
 * scope, and finally maps contactModeUseCase.flowMode to a Submitted event that may carry a
 * document URL, multi-contact info, or both.
 */
package app.leadform2

import app.common2.AskBrochureAction
import app.common2.AskPlanAction
import app.common2.ContactFormStateDefault
import app.common2.DownloadBrochureAction
import app.common2.DownloadPlanAction
import app.contact.ContactMode
import app.outcome.Outcome
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.Oc
import fr.ixvator.features.realestate.leadform.state.DisplayMultiContactInfo
import fr.ixvator.features.realestate.leadform.state.DownloadDocumentInfo
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import mappers.toContactAction
import realestate.lead.ActionType

/**
 * Submit data from the lead form to endpoints and read
 * the next flow step to display.
 */
internal class LeadFormSubmit(
        private val viewModel: LeadFormViewModel,
        private val submittedData: SelroTecInputData,
        private val program: RealEstateProgram,
        private val contactType: ActionType
) {

    /**
     * The scope parameter serves only as the receiver of the logcat call in the failure branch.
     * All other work uses the view model.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is written before the suspending submit call, so the state shows progress while
        // the request runs. If formState.value is null, the entry becomes null.
        viewModel.savedStateHandle["saved_state:lead_form"] =
            viewModel.formState.value?.copy(submitEvent = RealEstateLeadFormState.SubmitEvent.Loading)

        when (viewModel.formDataProvider.submitProgramForm(
            selroTecInputData = submittedData,
            realEstateProgram = program,
            realEstateProgramLot = viewModel.realEstateSummary.lot,
            realEstateAction = contactType
        )) {
            is Outcome.Failure -> {
                // The lot is optional, so the logged lot id can read "null".
                scope.logcat(LogPriority.WARN) { "Real Estate lead form could not be sent (adListId ${viewModel.ad.adId}, programId ${program.id}, lotId ${viewModel.realEstateSummary.lot?.id})" }

                viewModel.savedStateHandle["saved_state:lead_form"] =
                    viewModel.formState.value?.copy(submitEvent = RealEstateLeadFormState.SubmitEvent.Error(
                        realEstateAction = contactType
                    ))
                // Returning here skips tracking, the Criteo event and the flow-mode lookup,
                // leaving the Error event as the last state.
                return
            }
            is Outcome.Success -> Unit
        }

        // The branch is chosen by viewModel.location, while contactType is what was sent and what
        // flowMode receives below.
        when (viewModel.location) {
            ActionType.ASK_BROCHURE -> viewModel.adsTracker.S(AskBrochureAction, viewModel.ad, null)
            ActionType.ASK_PLAN -> {
                // With direct contact, a plan request is reported through adsTracker.P under the
                // "direct_contact_succeed" name instead of through adsTracker.S.
                if (viewModel.realEstateSummary.isDirectContact) {
                    viewModel.adsTracker.P("direct_contact_succeed", viewModel.ad, Oc.O(AskPlanAction))
                } else {
                    viewModel.adsTracker.S(AskPlanAction, viewModel.ad, null)
                }
            }
            ActionType.DOWNLOAD_BROCHURE -> viewModel.adsTracker.S(DownloadBrochureAction, viewModel.ad, null)
            ActionType.DOWNLOAD_PLAN -> {
                if (viewModel.realEstateSummary.isDirectContact) {
                    viewModel.adsTracker.P("direct_contact_succeed", viewModel.ad, Oc.O(DownloadPlanAction))
                } else {
                    viewModel.adsTracker.S(DownloadPlanAction, viewModel.ad, null)
                }
            }
            // MORE_INFOS and ASK_ADDRESS share one tracker call with ContactFormStateDefault.
            // MULTI_APPLY makes no call.
            ActionType.MORE_INFOS, ActionType.ASK_ADDRESS -> viewModel.adsTracker.S(ContactFormStateDefault, viewModel.ad, null)
            ActionType.MULTI_APPLY -> Unit
        }

        // Rebuilt from the field map and viewModel.city, independently of submittedData. If a
        // field is missing from the map, its value here is null.
        val inputData = SelroTecInputData(
            name = viewModel.fieldValues[realestate.lead.ContactField.NAME]?.value,
            email = viewModel.fieldValues[realestate.lead.ContactField.EMAIL]?.value,
            phone = viewModel.fieldValues[realestate.lead.ContactField.PHONE]?.value,
            cityAutocomplete = viewModel.city,
            contactBuyerType = viewModel.fieldValues[realestate.lead.ContactField.BUYER_TYPE]?.value
        )
        // Launched in viewModelScope rather than the caller's scope, so invoke does not wait the
        // 3000 ms and continues straight to the flow-mode step.
        viewModel.viewModelScope.launch {
            delay(3000L)
            viewModel.logCriteoEvent(
                ad = viewModel.ad,
                selroTecInputData = inputData,
                scope = this
            )
        }

        // The form state is read again after the suspending submit. If it is null by then, the
        // entry is cleared and no submit event is stored.
        val currentState = viewModel.formState.value ?: run {
            viewModel.savedStateHandle["saved_state:lead_form"] = null
            return
        }

        // requireNotNull throws IllegalArgumentException when the ad id is null. The returned
        // ContactMode then picks exactly one Submitted variant below.
        viewModel.savedStateHandle["saved_state:lead_form"] =
            currentState.copy(
                submitEvent = viewModel.contactModeUseCase.flowMode(
                    requireNotNull(viewModel.ad.adId),
                    contactType
                )
                    .run {
                        when (this) {
                            // Needs the program's brochureUrl. If it is null, requireNotNull
                            // throws before any state is written.
                            ContactMode.DOWNLOAD_BROCHURE -> RealEstateLeadFormState.SubmitEvent.Submitted.DownloadDocument(
                                info = DownloadDocumentInfo(
                                    url = requireNotNull(
                                        viewModel
                                            .realEstateSummary
                                            .program
                                            ?.brochureUrl
                                    )
                                )
                            )

                            // Takes the plan URL from the lot. If the lot or its planUrl is null,
                            // this throws.
                            ContactMode.DOWNLOAD_PLAN -> RealEstateLeadFormState.SubmitEvent.Submitted.DownloadDocument(
                                info = DownloadDocumentInfo(
                                    url = requireNotNull(
                                        viewModel
                                            .realEstateSummary
                                            .lot
                                            ?.planUrl
                                    )
                                )
                            )

                            // Carries submittedData, the caller's input, not the inputData rebuilt
                            // above. The lot may be null here without any error.
                            ContactMode.MULTI_CONTACT -> RealEstateLeadFormState.SubmitEvent.Submitted.DisplayMultiContact(
                                info = DisplayMultiContactInfo(
                                    adListId = requireNotNull(viewModel.ad.adId),
                                    lot = viewModel.realEstateSummary.lot,
                                    inputData = submittedData,
                                    actionType = contactType.toContactAction()
                                )
                            )

                            // Combines both payloads. It still throws when the lot's plan URL is
                            // missing, even though the multi-contact part alone would not need it.
                            ContactMode.MULTI_CONTACT_AND_DOWNLOAD_PLAN -> RealEstateLeadFormState.SubmitEvent.Submitted.DownloadDocumentAndDisplayMultiContact(
                                documentInfo = DownloadDocumentInfo(
                                    url = requireNotNull(
                                        viewModel
                                            .realEstateSummary
                                            .lot
                                            ?.planUrl
                                    )
                                ),
                                displayInfo = DisplayMultiContactInfo(
                                    adListId = requireNotNull(viewModel.ad.adId),
                                    lot = viewModel.realEstateSummary.lot,
                                    inputData = submittedData,
                                    actionType = contactType.toContactAction()
                                )
                            )

                            // No contact step is needed, so only a success screen without payload
                            // is stored.
                            ContactMode.NONE -> RealEstateLeadFormState.SubmitEvent.Submitted.ShowSuccessScreen
                        }
                    }
            )
    }
}
