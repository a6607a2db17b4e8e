/*
 * Fetches the long-form field list for the ad held by the view model and stores the resulting form
 * state under one saved-state key. load first reads the ad id, category id and ad type, and stores
 * FetchingError if any of them is null, before any request is sent. Otherwise it sends one request
 * through the use case's repository. Each returned field becomes a UI entry plus an empty editable
 * state chosen by its field id, and the result is written as a Loaded state. A failed request also
 * ends in Loaded, with no fields.
 */
package fr.ixvator.features.contactform.realestate.talvivia

import extensions.toLinkedHashMap
import fr.ixvator.core.references.OldAdType
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaState.TalviViaState
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldUI
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldsState
import fr.ixvator.libraries.realestatelongerform.model.TalviViaUnknownFieldException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import logging.CrashReporter
import talvivia.TalviViaRequest
import app.outcome.Outcome

class TalviViaStateLoader(
    private val viewModel: ContactFormRealEstateTalviViaViewModel
) {

    suspend fun load() {
        val state = viewModel.liveState
        // Each of the three required values ends load early with FetchingError when it is null,
        // while lease type, pro flag and profile id are passed on as they are.
        val adId = viewModel.adId
            ?: return state.set("saved_state_key:longer_form", TalviViaState.FetchingError)

        val categoryId = viewModel.categoryId
            ?: return state.set("saved_state_key:longer_form", TalviViaState.FetchingError)

        val adType = viewModel.adType
            ?: return state.set("saved_state_key:longer_form", TalviViaState.FetchingError)

        val talviViaUseCase = viewModel.talviViaUseCase
        val rentDuration = viewModel.leaseType
        val estatePro = viewModel.isProAd
        val estateAccountId = viewModel.profileId

        val contactFormRepository = talviViaUseCase.contactFormRepository
        val result = contactFormRepository.getTalviViaProperties(
            TalviViaRequest(
                adId,
                categoryId,
                when (adType) {
                    OldAdType.OFFER, OldAdType.LET -> "offer"
                    OldAdType.APPLICATION, OldAdType.RENT -> "demand"
                },
                rentDuration,
                estatePro,
                estateAccountId
            )
        )

        val loadedState = when (result) {
            is Outcome.Success -> {
                // A missing default value becomes an empty string in the UI field.
                val fields = result.value.map { responseField ->
                    TalviViaFieldUI(
                        responseField.fieldId,
                        responseField.defaultValue.orEmpty()
                    )
                }.toImmutableList()
                // Drop-down ids keep the field's default as their own default and text ids get
                // none; both kinds start with an empty value and Default status, in the order of
                // the response fields.
                val fieldStates = fields.associate { field ->
                    field.fieldId to when (field.fieldId) {
                        "salutation",
                        "schufa_info",
                        "project_deadline",
                        "funding",
                        "household_income",
                        "contact_reason",
                        "purchase_search_type",
                        "household_composition",
                        "employment_status" -> FieldState.DropDownFieldState(
                            value = "",
                            status = FieldStatus.Default,
                            defaultValue = field.defaultValue
                        )
                        "first_name",
                        "last_name",
                        "postal_code",
                        "city",
                        "street",
                        "pets_details" -> FieldState.TextFieldState(
                            value = "",
                            status = FieldStatus.Default
                        )
                        else -> {
                            // An id outside both lists is reported to the crash logger and still
                            // gets a key, mapped to null, so it keeps its place in the map.
                            CrashReporter.logger().logException(
                                TalviViaUnknownFieldException("Unknown fieldId: ${field.fieldId}")
                            )
                            return@associate field.fieldId to null
                        }
                    }
                }.toLinkedHashMap()
                // The first number is the field count including unknown ids; for example, three
                // returned fields with one unknown give 3 here, though only two keys hold a state.
                val fieldsState = TalviViaFieldsState(fields.size, 0, fieldStates)
                TalviViaState.Loaded(fields.toImmutableList(), fieldsState)
            }
            // A failed fetch still shows the form, without any field
            is Outcome.Failure -> {
                val fieldsState = TalviViaFieldsState(0, 0, emptyMap())
                TalviViaState.Loaded(persistentListOf(), fieldsState)
            }
        }

        // This write and the early returns are the only places that set the key, so it holds
        // either FetchingError or Loaded once load finishes.
        state["saved_state_key:longer_form"] = loadedState
    }
}
