/*
 * Runs a real-estate lead contact form: it keeps each field's latest value and validation result,
 * rebuilds the form's UI model from them, and submits a lead when every field passes. Construction
 * seeds a Loading state under STATE_FORM and launches startFormPresentation, which tracks a page
 * view, fills the city or the profile fields, and then publishes a Loaded state with a header
 * model. Field edits and failed submits republish the form only once the state read through
 * formState.d() is Loaded, so edits made earlier stay only in fieldValues. A successful submit
 * builds SelroTecInputData and calls createLead in a coroutine; the published state is not changed
 * on that path.
 */
package app.leadform2

import app.ads3.GenericDelegate
import app.contact.phone.PhoneTypeChecker
import app.flow.resume.TargetWrapper
import app.phone.country.Country
import app.pipeline.RealEstateDataAdapter
import app.util.pair.EmailPatterns
import androidx.lifecycle.c0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import com.google.android.gms.internal.ads.Oc
import phonenumber.PhoneNumberType
import textmatch.CountryCode2
import conversation.ConversationRepositoryHolder
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.orZero
import fr.ixvator.features.realestate.leadform.R
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormUIModel
import fr.ixvator.features.adview.realestate.planheader.RealEstatePlanHeaderUIModel
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary
import kotlinx.coroutines.launch
import realestate.lead.ActionType
import fr.ixvator.usecases.realestate.models.SelroTecFieldId
import realestate.lead.MessageResource
import realestate.lead.RealEstateLeadFormValidation
import selrotec.Invalid
import selrotec.SelroTecFieldValue

class RealEstateLeadFormViewModel(
    private val savedStateHandle: d0_2,
    private val cityAutoCompleteSource: GenericDelegate,
    private val formDataProvider: RealEstateDataAdapter,
    private val leadRepository: ConversationRepositoryHolder,
    private val analyticsTracker: TargetWrapper,
    private val phoneNumberChecker: PhoneTypeChecker,
    private val adsTracker: Oc,
    private val defaultCountry: Country
) : l0_2() {

    /**
     * The state is read back through d() to decide whether the form is Loaded, and every update in
     * this class is passed to savedStateHandle.e under the same STATE_FORM key.
     */
    private val formState: c0_2<RealEstateLeadFormState> =
        savedStateHandle.b(STATE_FORM, false, null)

    /**
     * Set only by the AutoComplete branch of startFormPresentation and sent as the lead's city on
     * submit, separately from the text held for the CITY field.
     */
    private var city: RealEstateCityAutoComplete? = null

    /**
     * Holds the latest value and validation result per field; every UI model rebuild reads the
     * whole map, so entries persist until they are overwritten.
     */
    private val fieldValues = mutableMapOf<SelroTecFieldId, SelroTecFieldValue>()

    /**
     *
     * Get Arguments
     *
     */

    val ad: Ad
        get() = requireNotNull(savedStateHandle.a<Ad>(ARG_AD))

    /**
     * requireNotNull throws IllegalArgumentException when the argument is absent, and the lookup
     * runs again on every access.
     */
    val realEstateSummary: RealEstateSummary
        get() = requireNotNull(savedStateHandle.a<RealEstateSummary>(ARG_REAL_ESTATE))

    /**
     *
     * Init logic
     *
     */

    init {
        // Seeds Loading with a Default submit event before the presentation coroutine starts, so
        // the Loaded checks in onFieldChanged and submit fail until startFormPresentation
        // finishes.
        savedStateHandle.e(
            RealEstateLeadFormState(
                formState = RealEstateLeadFormState.FormState.Loading,
                submitEvent = RealEstateLeadFormState.SubmitEvent.Default
            ),
            STATE_FORM
        )
        // Launched once, from construction, on the scope returned by m0_2.d(this).
        m0_2.d(this).launch { this@RealEstateLeadFormViewModel.startFormPresentation() }

    }

    /**
     *
     * Field actions
     *
     */

    fun onFieldChanged(fieldId: SelroTecFieldId, value: String) {
        // Phone input accepts digits only, up to PHONE_LENGTH_MAX characters
        if (fieldId == SelroTecFieldId.PHONE) {
            // For example "06 12" is dropped because of the space, and an 11-digit string is
            // dropped for length; the early return leaves the previous PHONE entry in the map.
            if (value.length > PHONE_LENGTH_MAX || value.any { !it.isDigit() }) {
                return
            }
        }
        // The when is an expression with no else branch, so any new field id needs a branch here.
        // BUYER_TYPE is stored without any check.
        val fieldValue: SelroTecFieldValue = when (fieldId) {
            SelroTecFieldId.NAME -> validateName(value)
            SelroTecFieldId.EMAIL -> validateEmail(value)
            SelroTecFieldId.PHONE -> validatePhone(value)
            SelroTecFieldId.CITY -> validateCity(value)
            SelroTecFieldId.BUYER_TYPE -> SelroTecFieldValue(value = value, error = null)
        }
        // The value is stored even while the form is Loading, so startFormPresentation includes it
        // when it builds the first model, unless the UserProfile branch overwrites that field.
        fieldValues[fieldId] = fieldValue

        // Only a Loaded state is rebuilt; Loading keeps its state and the edit waits in
        // fieldValues.
        val currentState = formState.d()?.formState
        if (currentState is RealEstateLeadFormState.FormState.Loaded) {
            val currentFormState = formState.d()
            val newModel = if (currentFormState != null) {
                // A fresh model is built from the whole map on each edit, so errors on other
                // fields stay visible; it always uses contactType as its location, unlike
                // getLocation.
                val buildModel = RealEstateLeadFormUIModel(location = realEstateSummary.contactType)
                buildModel.updateFields(fieldValues)
                // copy keeps the current submitEvent, so an earlier Invalid event survives later
                // edits.
                currentFormState.copy(formState = currentState.withLeadFormUiModel(buildModel))
            } else {
                null
            }

            savedStateHandle.e(newModel, STATE_FORM)
        }
    }

    fun validatePhone(value: String): SelroTecFieldValue {
        return when {
            // The empty check comes first, so "" gets the empty-phone message rather than the
            // invalid one.
            value.isEmpty() -> SelroTecFieldValue(
                value = value,
                error = RealEstateLeadFormValidation(
                    SelroTecFieldId.PHONE,
                    MessageResource(R.string.rsa_invalid_form_empty_phone)
                )
            )

            // The number is checked against the default country's calling code and passes if the
            // checker reports either a fixed-line or a mobile type.
            !phoneNumberChecker.isPhoneNumberOfType(
                value,
                defaultCountry.countryCode.callingCode(),
                *listOf(PhoneNumberType.FIXED_LINE, PhoneNumberType.MOBILE).toTypedArray()
            ) -> SelroTecFieldValue(
                value = value,
                error = RealEstateLeadFormValidation(
                    SelroTecFieldId.PHONE,
                    MessageResource(R.string.rsa_invalid_form_invalid_phone)
                )
            )

            else -> SelroTecFieldValue(value = value, error = null)
        }
    }

    /**
     *
     * Submit action
     *
     */

    fun submit() {
        // Get current values in map or default empty value
        val currentName = fieldValues[SelroTecFieldId.NAME]
        val currentEmail = fieldValues[SelroTecFieldId.EMAIL]
        val currentPhone = fieldValues[SelroTecFieldId.PHONE]
        val currentCity = fieldValues[SelroTecFieldId.CITY]

        // Validate name, email, phone and city
        fieldValues[SelroTecFieldId.NAME] = validateName(currentName?.value.orEmpty())
        fieldValues[SelroTecFieldId.EMAIL] = validateEmail(currentEmail?.value.orEmpty())
        fieldValues[SelroTecFieldId.PHONE] = validatePhone(currentPhone?.value.orEmpty())
        fieldValues[SelroTecFieldId.CITY] = validateCity(currentCity?.value.orEmpty())

        // The filter covers every entry, BUYER_TYPE included, whose state is Invalid.
        val invalidFields = fieldValues.filterValues { it.state is Invalid }
        if (invalidFields.isEmpty()) {
            // The values are the ones read before revalidation, which are the same strings because
            // validation keeps the value unchanged.
            val userInputData = SelroTecInputData(
                name = currentName?.value,
                email = currentEmail?.value,
                phone = currentPhone?.value,
                city = city,
                buyerType = fieldValues[SelroTecFieldId.BUYER_TYPE]?.value
            )
            // With a lot present the lead uses the lot's plan type, otherwise the summary's
            // contactType.
            val location = getLocation()
            val realEstatePuaProgram = realEstateSummary.program
            // When the summary has no program, nothing is sent and the state is left unchanged.
            if (realEstatePuaProgram != null) {
                m0_2.d(this).launch {
                    formDataProvider.createLead(userInputData, realEstatePuaProgram, realEstateLocation = location)
                }
            }
        } else {
            // If field errors, update UI
            val currentFormState = formState.d()?.formState
            // As in onFieldChanged, errors are shown only once the form is Loaded.
            if (currentFormState is RealEstateLeadFormState.FormState.Loaded) {
                val currentFormState2 = formState.d()
                val newState = if (currentFormState2 != null) {
                    val buildModel = RealEstateLeadFormUIModel(location = realEstateSummary.contactType)
                    buildModel.updateFields(fieldValues)
                    val loadedFormState = currentFormState.withLeadFormUiModel(buildModel)
                    // A new state is built rather than copied, so submitEvent becomes Invalid and
                    // the rest is taken from the rebuilt Loaded form.
                    RealEstateLeadFormState(
                        formState = loadedFormState,
                        submitEvent = RealEstateLeadFormState.SubmitEvent.Invalid
                    )
                } else {
                    null
                }
                savedStateHandle.e(newState, STATE_FORM)
            }
        }
    }

    /**
     *
     * VM init functions
     *
     */

    private suspend fun startFormPresentation() {
        // Track page view
        analyticsTracker.track(
            PageAction(
                destinationPage = PageNavigateToLeadForm(
                    realEstateBuyerType = null,
                    adDeviceType = AdRepositoryAdDeviceType.DESKTOP,
                    adRepositoryContext = ad.getAdRepositoryContext(),
                    isAdsLedLead = false,
                    isProPhone = false,
                    uiTemplateId = AdUiTemplateId(ad.getAdTypeId()),
                    hasDiffusionPartnerPhoneNumber = false
                )
            )
        )
        // Runs after the page view is tracked, inside the viewModelScope coroutine started in
        // init; the form stays Loading until the Loaded state is published below.
        when (realEstateSummary.formInitialization) {
            // Only the first primary result is used; when the lookup yields no value, city stays
            // null. The cast expects a RealEstateCityAutoComplete and throws ClassCastException
            // for any other type.
            AutoComplete -> {
                cityAutoCompleteSource.getValue(
                    query = realEstateSummary.cityName,
                    pageParams = GenericCursoredPageParams()
                ).getOrNull()?.primaryResults?.firstOrNull()?.let {
                    city = it as RealEstateCityAutoComplete
                }

            }
            // Prefilled fields are stored with an "empty" error only when no value was found; the
            // first edit or submit replaces it with a real validation result.
            UserProfile -> {
                // Apply default value to fields ad initial values
                val firstName = formDataProvider.getFirstName() ?: ""
                // The stored error comes from an emptiness check alone, so a non-empty prefilled
                // name such as "J" shows no error until it is edited or submitted.
                fieldValues[SelroTecFieldId.NAME] = SelroTecFieldValue(
                    value = firstName,
                    error = if (firstName.isEmpty()) RealEstateLeadFormValidation(
                        fieldId = SelroTecFieldId.NAME,
                        messageResource = MessageResource(fr.ixvator.features.realestate.leadform.R.string.realestateleadform_error_field_empty)
                    ) else null
                )
                // A prefilled phone skips the digit and length filter in onFieldChanged;
                // validatePhone first sees it on submit.
                val phone = formDataProvider.getPhone() ?: ""
                fieldValues[SelroTecFieldId.PHONE] = SelroTecFieldValue(
                    value = phone,
                    error = if (phone.isEmpty()) RealEstateLeadFormValidation(
                        fieldId = SelroTecFieldId.PHONE,
                        messageResource = MessageResource(fr.ixvator.features.realestate.leadform.R.string.realestateleadform_error_phonenumber_empty)
                    ) else null
                )
                val email = formDataProvider.getEmail() ?: ""
                fieldValues[SelroTecFieldId.EMAIL] = SelroTecFieldValue(
                    value = email,
                    error = if (email.isEmpty()) RealEstateLeadFormValidation(
                        fieldId = SelroTecFieldId.EMAIL,
                        messageResource = MessageResource(fr.ixvator.features.realestate.leadform.R.string.realestateleadform_error_field_empty)
                    ) else null
                )
            }
        }
        // Field edits and submit errors only update a Loaded state, so the form is published as
        // Loaded once its initial values are in place.
        val lot = realEstateSummary.lot
        val leadFormUiModel = RealEstateLeadFormUIModel(location = realEstateSummary.contactType)
        leadFormUiModel.updateFields(fieldValues)
        // When formState.d() returns null, copy is skipped and null is passed instead of a Loaded
        // state.
        savedStateHandle.e(
            formState.d()?.copy(
                formState = RealEstateLeadFormState.FormState.Loaded(
                    headerUIModel = RealEstatePlanHeaderUIModel(
                        realEstateType = lot?.type ?: realEstateSummary.realEstateType ?: -1,
                        roomCount = lot?.roomCount ?: realEstateSummary.adRoomCount,
                        surface = lot?.surface ?: 0,
                        price = lot?.price.orZero(),
                        hasPlan = lot?.planUrl != null,
                        promoterName = realEstateSummary.program?.promoterName,
                        isGenericContactForm = lot == null
                    ),
                    leadFormUiModel = leadFormUiModel
                )
            ),
            STATE_FORM
        )
    }

    /**
     * requireNotNull repeats the lot null check because lot is read again from the summary getter,
     * which smart casts cannot follow.
     */
    fun getLocation(): ActionType {
        return if (realEstateSummary.lot != null) {
            requireNotNull(realEstateSummary.lot).planType
        } else {
            realEstateSummary.contactType
        }
    }

    companion object {

        /**
         * The pattern accepts only letters, including many accented ones, plus space, comma,
         * period, apostrophe and hyphen, so a digit such as "Jo3" fails.
         */
        private val namePattern = CountryCode2("^[a-zA-ZàáâäãåąčćęèéêëėįìíîïłńòóôöõøùúûüųūÿýżźñçčšžÀÁÂÄÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÖÕØÙÚÛÜŲŪŸÝŻŹÑßÇŒÆČŠŽ∂ð ,.'-]+$")

        private val emailPattern = CountryCode2(EmailPatterns.EMAIL_ADDRESS)

        /**
         * These keys name the saved form state and the two required arguments read by ad and
         * realEstateSummary.
         */
        private const val STATE_FORM = "saved_state:lead_form"
        private const val ARG_AD = "args:ad"
        private const val ARG_REAL_ESTATE = "args:real_estate_summary"
        /**
         * Used only by the input filter in onFieldChanged, where any edit longer than this is
         * ignored as a whole.
         */
        private const val PHONE_LENGTH_MAX = 10


        /**
         *
         * Field validation
         *
         */

        private fun validateName(value: String): SelroTecFieldValue {
            // The checks run in order: "" gets the empty message, "A" the too-short one, and "Jo3"
            // the invalid one because of the digit.
            return when {
                value.isEmpty() -> SelroTecFieldValue(
                    value = value,
                    error = RealEstateLeadFormValidation(
                        SelroTecFieldId.NAME,
                        MessageResource(R.string.rsa_invalid_form_empty_name)
                    )
                )

                value.length < 2 -> SelroTecFieldValue(
                    value = value,
                    error = RealEstateLeadFormValidation(
                        SelroTecFieldId.NAME,
                        MessageResource(R.string.rsa_invalid_form_too_short_name)
                    )
                )

                !namePattern.matches(value) -> SelroTecFieldValue(
                    value = value,
                    error = RealEstateLeadFormValidation(
                        SelroTecFieldId.NAME,
                        MessageResource(R.string.rsa_invalid_form_invalid_name)
                    )
                )

                else -> SelroTecFieldValue(value = value, error = null)
            }
        }

        /**
         * The empty check runs before the pattern, so a blank email gets the empty message rather
         * than the invalid one.
         */
        private fun validateEmail(value: String): SelroTecFieldValue {
            return when {
                value.isEmpty() -> SelroTecFieldValue(
                    value = value,
                    error = RealEstateLeadFormValidation(
                        SelroTecFieldId.EMAIL,
                        MessageResource(R.string.rsa_invalid_form_empty_email)
                    )
                )

                !emailPattern.matches(value) -> SelroTecFieldValue(
                    value = value,
                    error = RealEstateLeadFormValidation(
                        SelroTecFieldId.EMAIL,
                        MessageResource(R.string.rsa_invalid_form_invalid_email)
                    )
                )

                else -> SelroTecFieldValue(value = value, error = null)
            }
        }

        /**
         * The city is checked only for emptiness; the autocompleted city sent on submit is not
         * compared with this text.
         */
        private fun validateCity(value: String): SelroTecFieldValue {
            return when {
                value.isEmpty() -> SelroTecFieldValue(
                    value = value,
                    error = RealEstateLeadFormValidation(
                        SelroTecFieldId.CITY,
                        MessageResource(R.string.rsa_invalid_form_empty_city)
                    )
                )

                else -> SelroTecFieldValue(value = value, error = null)
            }
        }
    }
}
