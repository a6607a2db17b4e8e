/*
 * Holds a dynamic contact form's fields and tracking entries in a state flow that starts at
 * Loading and becomes Success once area codes are loaded and the fields are built from them. Each
 * update method rewrites matching fields inside the Success state and then re-runs validateForm,
 * which writes the form's validity to saved state, where savedContactFormIsValid reads the same
 * key. sendMessageAsync collects the ad ids, message body and phone from the current fields, sends
 * them, and on the outcome either hands the error on or tracks and handles the reply. Most update
 * methods cast the state to Success, so they must only run after the init coroutine has set it.
 */
package fr.ixvator.features.contactform.talviVia.shared

import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.viewModelScope
import areacode2.AreaCode
import areacode.toAreaCode
import com.google.android.gms.internal.ads.aB_2
import contact.form.ContactFormContainer
import app.ads3.GenericDelegate
import app.ui.state.ConditionalBlockUiState
import app.ui.state.DropDownFieldUiState
import app.ui.state.DynamicTalviViaFieldUiState
import app.ui.state.FormFieldChoicesUiState
import app.ui.state.MessageFieldUiState
import formfields.OtherFieldUiState
import app.ui.state.PhoneFieldUiState
import app.ui.state.SwitchFieldUiState
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.features.contactform.ui.models.PhoneNumber
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.talvivia.TalviViaTracking
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.shipping.variants.ZalroRenPhone
import app.shipping.variants.ChannelSuccess
import app.shipping.variants.VariantBase
import ad.analytics.AdDetailTracker

public open class DynamicObreDexViewModel(public val countryCodeDataSource: aB_2, public val features: GenericDelegate, public val eventTracker: AdDetailTracker, contactFormContainer: ContactFormContainer) : ContactFormViewModel2(contactFormContainer) {

    /**
     * Backed by saved state under the same key that savedContactFormIsValid observes; validateForm
     * and setFormValid are its only writers here.
     */
    private var contactFormIsValid: Boolean? by savedStateHandle.property("KEY_IS_FORM_VALID")

    public val savedContactFormIsValid: StateFlow<Boolean?> = savedStateHandle.getStateFlow("KEY_IS_FORM_VALID", null)

    /**
     * Only the init coroutine moves this from Loading to Success; later changes replace one
     * Success with another.
     */
    private val state:MutableStateFlow<TalviViaState> = MutableStateFlow(TalviViaState.Loading)

    public val stateFlow: StateFlow<TalviViaState> = state.asStateFlow()

    init {
        // Area codes are loaded first because buildFieldsList needs them; validateForm runs after
        // the Success state is set, since it returns early while the state is still Loading.
        viewModelScope.launch {
            val countryCodes: ImmutableList<AreaCode> = getAreaCodes()
            state.value = TalviViaState.Success(
                fields = buildFieldsList(countryCodes).toPersistentList(),
                tracking = buildTrackingList(),
            )
            validateForm()
        }
    }

    private suspend fun getAreaCodes(): ImmutableList<AreaCode> {
        // Each entry is converted with toAreaCode and the result is frozen into an immutable list.
        return countryCodeDataSource.y().map { it.toAreaCode() }.toImmutableList()
    }

    public override suspend fun sendMessageAsync(zalroRenPhone: ZalroRenPhone) {
        // The flag is false for the whole send and set back to true in both outcome branches; if a
        // required id below is null, the IllegalArgumentException is thrown after this line and
        // the flag stays false.
        setFormValid(valid = false)
        val sendMessageResult = sendMessage(
            ad.adId ?: throw IllegalArgumentException("Required value was null."),
            ad.category?.getId() ?: throw IllegalArgumentException("Required value was null."),
            user(),
            getBody(),
            searchRequest,
            getUserWithPhone(),
            predefinedOrDraftMessages
        )
        // The outcome values are cast to VariantBase and ChannelSuccess, so any other payload type
        // throws ClassCastException.
        when (sendMessageResult) {
  is Failure<*> -> {
                handleSendError(sendMessageResult.value as VariantBase)
                setFormValid(true)
            }

  is Success<*> -> {
                // Tracks only if the current state has a tracking entry with this step id;
                // otherwise nothing is sent.
                trackEvent("contact-global-message_sent_succeed")
                handleReplySuccess(sendMessageResult.value as ChannelSuccess)
                setFormValid(true)
            }
        }
    }

    /**
     * Submission is never blocked here; validity is reported separately through the saved flag.
     */
    final override fun canSubmit(): Boolean {
        return true
    }

    // The form is valid when none of its fields fails its own check.
    internal fun validateForm() {
        val currentState = state.value as? TalviViaState.Success ?: return
        // none is true for an empty list, so a form without fields counts as valid. A required
        // drop-down with a blank or null value fails; the phone field fails when
        // isPhoneNumberValid rejects its number.
        contactFormIsValid = currentState.fields.none { formField: DynamicTalviViaFieldUiState ->
            when (val field = formField.field) {
  is DropDownFieldUiState -> field.isRequired && field.value.isNullOrBlank()
  is PhoneFieldUiState -> !isPhoneNumberValid(field.phoneNumber)
  is MessageFieldUiState -> {
                    val value = field.value ?: ""
                    // A blank message fails only if required; otherwise the length is checked, so
                    // with maxLength 500 a 501-character message fails and a 500-character one
                    // passes. A null value is read as empty, so it counts as blank.
                    if (value.isBlank()) field.isRequired else value.length > field.maxLength
                }

  is SwitchFieldUiState, is OtherFieldUiState, is ConditionalBlockUiState -> false
            }
        }
    }

    // Returns the value of a drop-down field, unless its selection is still the placeholder.
    private fun getFieldValue(fieldId: String): String? {
        // Returns null when the state is not Success, no field has this id, or the field is not a
        // drop-down.
        val dropDown = getFormFields()?.firstOrNull { it.id == fieldId }
            ?.field as? DropDownFieldUiState
            ?: return null
        return dropDown.value?.takeIf { dropDown.selectedItem != dropDown.placeholder }
    }

    /**
     * Null while the state is Loading, which callers treat the same as a missing field.
     */
    internal fun getFormFields(): PersistentList<DynamicTalviViaFieldUiState>? {
        return stateFlow.value.let {
            if (it is TalviViaState.Success) {
                it.fields
            } else {
                null
            }
        }
    }

    private suspend fun getUserWithPhone(): ZalroRenPhone {
        // Takes the first field with id "phone"; if it is absent or not a phone field,
        // buildReplyPhone receives a null number.
        val phoneNumber = getFormFields()
            ?.firstOrNull { it.id == "phone" }
            ?.field
            ?.let {
                (it as? PhoneFieldUiState)?.phoneNumber
            }
        return buildReplyPhone(user(), phoneNumber, true)
    }

    internal fun findTrackingEvent(eventId: String): TalviViaTracking? {
        return stateFlow.value.let {
            if (it is TalviViaState.Success) {
                // Returns the first entry whose planJourneyStepId matches, or null when none does
                // or the state is not Success.
                it.tracking.find { it.planJourneyStepId == eventId }
            } else {
                null
            }
        }
    }

    internal fun getBody(): String? {
        // Null when there is no "body" field, it is not a message field, or its value is null.
        return getFormFields()?.firstOrNull { it.id == "body" }
            ?.field
            ?.let {
                (it as? MessageFieldUiState)?.value
            }
    }

    internal fun trackEvent(tracker: String) {
        val tracking = findTrackingEvent(tracker) ?: return
        eventTracker.trackEvent(
            tracking.eventData,
            tracking.planJourneyStepId,
            tracking.eventName
        )
    }

    public fun updateMessage(message: String) {
        state.update {
            // Throws ClassCastException if called before the state becomes Success. Only the
            // message text changes; label, placeholder, isRequired and maxLength are copied over,
            // and every field with id "body" is rewritten if several share it.
            it as TalviViaState.Success
            TalviViaState.Success(
                fields = it.fields.map {
                    if (it.id == "body" && it.field is MessageFieldUiState) {
                        it.copy(
                            field = MessageFieldUiState(
                                value = message,
                                label = it.field.label,
                                placeholder = it.field.placeholder,
                                isRequired = it.field.isRequired,
                                maxLength = it.field.maxLength
                            )
                        )
                    } else {
                        it
                    }
                }.toPersistentList(),
                tracking = it.tracking
            )
        }
        // Re-checks validity after each edit so the saved flag follows the new text.
        validateForm()
    }

    public fun updatePhoneNumber(phoneNumber: String) {
        state.update {
            it as TalviViaState.Success
            TalviViaState.Success(
                fields = it.fields.map {
                    if (it.id == "phone" && it.field is PhoneFieldUiState) {
                        it.copy(
                            field = PhoneFieldUiState(
                                phoneNumber = PhoneNumber.Plain(
                                    value = phoneNumber,
                                    areaCode = requireNotNull(it.field.phoneNumber).areaCode
                                ),
                                areaCodes = it.field
                                    .areaCodes
                                    .toImmutableList()
                            )
                        )
                    } else {
                        it
                    }
                }.toPersistentList(),
                tracking = it.tracking
            )
        }
        validateForm()
    }

    public fun setPhoneObfuscated(isPhoneObfuscated: Boolean) {
        // Unlike the other update methods, this one returns quietly when the state is not Success
        // or there is no phone field.
        val currentState = state.value as? TalviViaState.Success ?: return
        val phoneFieldIndex = currentState
            .fields
            .indexOfFirst { it.id == "phone" }
        if (phoneFieldIndex == -1) {
            return
        }
        val phoneField = currentState
            .fields
            .getOrNull(phoneFieldIndex)
            ?.field as? PhoneFieldUiState ?: return
        state.value = TalviViaState.Success(
            fields = currentState
                .fields
                .toMutableList()
                .apply {
                    set(
                        phoneFieldIndex,
                        currentState.fields[phoneFieldIndex].copy(
                            field = PhoneFieldUiState(
                                phoneNumber = when {
                                    isPhoneObfuscated -> (phoneField.phoneNumber as? PhoneNumber.Obfuscate)
                                        ?.let { PhoneNumber.Plain(value = "", areaCode = it.areaCode) }
                                        ?: phoneField.phoneNumber

                                    phoneField.phoneNumber is PhoneNumber.Plain && phoneField.phoneNumber.value.isBlank() -> savedStateHandle.get<PhoneNumber>("saved_state:default_phone_number") ?: phoneField.phoneNumber
                                    else -> phoneField.phoneNumber
                                },
                                areaCodes = phoneField.areaCodes
                            )
                        )
                    )
                }.toPersistentList(),
            tracking = currentState.tracking
        )
        validateForm()
    }

    public fun updateChoiceField(id: String, value: FormFieldChoicesUiState) {
        state.update {
            it as TalviViaState.Success
            TalviViaState.Success(
                fields = it.fields.map {
                    if (it.id == id && it.field is DropDownFieldUiState) {
                        it.copy(
                            field = DropDownFieldUiState(
                                value = value.formValue,
                                label = it.field.label,
                                placeholder = it.field.placeholder,
                                isRequired = it.field.isRequired,
                                selectedItem = value.formValue,
                                choices = it.field.choices
                            )
                        )
                    } else {
                        it
                    }
                }.toPersistentList(),
                tracking = it.tracking
            )
        }
        validateForm()
    }

    public open fun setCheckboxChecked(checked: Boolean) {
        state.update {
            it as TalviViaState.Success
            TalviViaState.Success(
                fields = it.fields.map {
                    // Matches by type rather than id, so every switch field in the form gets the
                    // same checked value.
                    if (it.field is SwitchFieldUiState) {
                        it.copy(
                            field = SwitchFieldUiState(
                                value = checked,
                                label = it.field.label,
                                isRequired = it.field.isRequired
                            )
                        )
                    } else {
                        it
                    }
                }.toPersistentList(),
                tracking = it.tracking
            )
        }
        validateForm()
    }

    internal fun setFormValid(valid: Boolean) {
        // Writes the flag directly without checking the fields; the next validateForm call
        // replaces it with the computed value.
        contactFormIsValid = valid
    }

}
