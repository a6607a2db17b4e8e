/*
 * Fills the view model's field map from stored form data, then either submits at once (direct
 * contact) or stores a Loaded form state and passes the action type to the ad tracker. Each
 * non-null field in the loaded data overwrites its entry in fieldValues. A null field leaves any
 * existing entry as it was. The map has to be filled first, because both viewModel.submit() and
 * applyFieldValues read it afterwards.
 */
package app.leadform2

import app.common2.AskBrochureAction
import app.common2.AskPlanAction
import app.common2.DownloadBrochureAction
import app.common2.DownloadPlanAction
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormUIModel
import fr.ixvator.features.realestate.leadform.model.RealEstatePlanHeaderUIModel
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState
import pricing.toPrice
import selrotec.SelroTecFieldValue

internal class LeadFormPrefill(private val viewModel: LeadFormViewModel) {

    suspend operator fun invoke() {
        val summary: SelroTecSummary = viewModel.realEstateSummary
        val lot = summary.lot
        // A suspending load, so invoke must run in a coroutine. Any of its fields may be null, and
        // each one is checked separately below.
        val formData = viewModel.cityAutoCompleteSource.loadFormDataByVariant()

        formData.name?.let {
            viewModel.fieldValues[realestate.lead.ContactField.NAME] =
                SelroTecFieldValue(it, null)
        }
        formData.email?.let {
            viewModel.fieldValues[realestate.lead.ContactField.EMAIL] =
                SelroTecFieldValue(it, null)
        }
        formData.phone?.let {
            viewModel.fieldValues[realestate.lead.ContactField.PHONE] =
                SelroTecFieldValue(it, null)
        }
        // The city is kept in two places. The whole object goes into viewModel.city, which
        // LeadFormSubmit later copies into its input data. Only its label goes into the field map.
        formData.cityAutocomplete?.let { city ->
            viewModel.city = city
            viewModel.fieldValues[realestate.lead.ContactField.CITY] =
                SelroTecFieldValue(city.label, null)
        }
        formData.contactBuyerType?.let {
            viewModel.fieldValues[realestate.lead.ContactField.BUYER_TYPE] =
                SelroTecFieldValue(it, null)
        }

        // Direct contact: the prefilled form is submitted right away
        if (viewModel.realEstateSummary.isDirectContact) {
            viewModel.submit()
        } else {
            // If formState.value is null, the saved-state key is set to null rather than left
            // unchanged. Missing lot values fall back to -1 for the two counts, 0 for surface and
            // an empty promoter name. For example, a lot with surface 45 and no type gives
            // roomsNumber -1 and surface 45.
            viewModel.savedStateHandle["saved_state:lead_form"] =
                viewModel.formState.value?.let { oldData ->
                    oldData.copy(
                        formState = RealEstateLeadFormState.FormState.Loaded(
                            planHeaderUIModel = RealEstatePlanHeaderUIModel(
                                roomType = viewModel.realEstateSummary.actionType,
                                roomsNumber = lot?.type ?: -1,
                                surfaceRoomsRoom = lot?.roomCount ?: -1,
                                surface = lot?.surface ?: 0,
                                price = lot?.price.toPrice(),
                                promoterName = viewModel.realEstateSummary.program?.promoterName ?: ""
                            ),
                            fieldsUIModel = RealEstateLeadFormUIModel(
                                actionType = viewModel.realEstateSummary.actionType
                            ).apply {
                                // Runs inside apply on the new UI model. It copies in the entries
                                // written above, so the Loaded state shows the prefilled contact
                                // values.
                                applyFieldValues(viewModel.fieldValues)
                            }
                        )
                    )
                }

            // Only these four action types pass an action object to adsTracker.Q. Every other
            // action type takes the else branch and nothing is called.
            when (viewModel.realEstateSummary.actionType) {
                realestate.lead.ActionType.ASK_BROCHURE ->
                    viewModel.adsTracker.Q(AskBrochureAction, viewModel.ad)
                realestate.lead.ActionType.ASK_PLAN ->
                    viewModel.adsTracker.Q(AskPlanAction, viewModel.ad)
                realestate.lead.ActionType.DOWNLOAD_BROCHURE ->
                    viewModel.adsTracker.Q(DownloadBrochureAction, viewModel.ad)
                realestate.lead.ActionType.DOWNLOAD_PLAN ->
                    viewModel.adsTracker.Q(DownloadPlanAction, viewModel.ad)
                else -> Unit
            }
        }
    }
}
