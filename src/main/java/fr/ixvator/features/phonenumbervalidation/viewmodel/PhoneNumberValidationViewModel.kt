/*
 * Drives a phone-number two-factor setup flow: it checks a typed number, asks a use case to start
 * an SMS challenge for it, then concludes that challenge with the code the user enters. The typed
 * number, its validity state and the request id live in the SavedStateHandle, while one-shot
 * outcomes go out through SingleLiveEvent streams. conclude2fa depends on onValidatePhoneNumber
 * having succeeded first, because it reads the request id that call stores. endValidationProcess
 * only forwards the caller's flags as an event for the view to act on.
 */
package fr.ixvator.features.phonenumbervalidation.viewmodel

import android.os.Parcelable

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.common.android.validator.MobilePhoneNumberValidator
import fr.ixvator.common.android.validator.PhoneNumberValidator
import fr.ixvator.features.phonenumbervalidation.entities.Change2faError
import fr.ixvator.features.phonenumbervalidation.entities.Conclude2faError
import fr.ixvator.features.phonenumbervalidation.mapper.toLibraryError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.ralnera.Change2faUseCase
import fr.ixvator.usecases.ralnera.ConcludeChange2faError
import fr.ixvator.usecases.ralnera.ConcludeChange2faUseCase
import fr.ixvator.usecases.ralnera.model.Config2fa
import fr.ixvator.usecases.ralnera.model.Purpose

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The SavedStateHandle is supplied through Factory at creation time; the use cases and validators
 * come from injection.
 */
class PhoneNumberValidationViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val change2faUseCase: Change2faUseCase,
    private val conclude2faUseCase: ConcludeChange2faUseCase,
    private val phoneNumberValidator: PhoneNumberValidator,
    private val mobilePhoneNumberValidator: MobilePhoneNumberValidator,
) : ViewModel() {

    private val _change2faEvent: SingleLiveEvent<Change2faEvent> = SingleLiveEvent()
    private val _conclude2faEvent: SingleLiveEvent<Conclude2faEvent> = SingleLiveEvent()
    private val _endValidationEvent: SingleLiveEvent<EndValidationEvent> = SingleLiveEvent()

    /**
     * Both getters return LiveData backed by the handle, so the savedStateHandle[...] writes in
     * the methods below reach observers.
     */
    val phoneNumber: LiveData<String?>
        get() = savedStateHandle.getLiveData(PHONE_NUMBER_KEY)
    val phoneNumberState: LiveData<PhoneNumberState>
        get() = savedStateHandle.getLiveData(PHONE_NUMBER_STATE_KEY)
    val change2faEvent: LiveData<PhoneNumberValidationViewModel.Change2faEvent> = _change2faEvent
    val conclude2faEvent: LiveData<PhoneNumberValidationViewModel.Conclude2faEvent> = _conclude2faEvent
    val endValidationEvent: LiveData<PhoneNumberValidationViewModel.EndValidationEvent> = _endValidationEvent

    fun endValidationProcess(
        is2faActivated: Boolean,
        fromBackPressed: Boolean = false,
        isUserConnected: Boolean,
        shouldEndTaskHistory: Boolean
    ) {
        _endValidationEvent.value = EndValidationEvent(
            is2faActivated = is2faActivated,
            isUserConnected = isUserConnected,
            fromBackPressed = fromBackPressed,
            shouldEndTaskHistory = shouldEndTaskHistory
        )
    }

    /**
     * The raw text is saved before validation, so the state always describes the number currently
     * held.
     */
    fun onPhoneNumberChanged(phoneNumber: String?) {
        savedStateHandle[PHONE_NUMBER_KEY] = phoneNumber
        // Null or empty input is marked Invalid without running either validator.
        if (phoneNumber.isNullOrEmpty()) {
            savedStateHandle[PHONE_NUMBER_STATE_KEY] = PhoneNumberState.Invalid
        } else {
            // Validators see the number with a leading zero, e.g. "612345678" is checked as
            // "0612345678"; it is Valid only when both validators accept it.
            val completedPhoneNumber = ZERO_PREFIX + phoneNumber
            val phoneNumberState =
                if (with(phoneNumberValidator) { completedPhoneNumber.isValid } &&
                    with(mobilePhoneNumberValidator) { completedPhoneNumber.isValid }
                )
                    PhoneNumberState.Valid
                else PhoneNumberState.Invalid
            savedStateHandle[PHONE_NUMBER_STATE_KEY] = phoneNumberState
        }
    }

    fun onValidatePhoneNumber(phoneNumber: String) {
        // The number is saved as given, spaces included; only the copy sent to the use case is
        // stripped.
        savedStateHandle[PHONE_NUMBER_KEY] = phoneNumber
        _change2faEvent.value = Change2faEvent.Loading
        viewModelScope.launch {
            // The pattern matches any whitespace, so "06 12 34 56 78" becomes "0612345678"; unlike
            // onPhoneNumberChanged, no zero prefix is added here.
            val refinedPhoneNumber = phoneNumber.replace(SPACE_CHARACTER.toRegex(), NO_CHARACTER)
            val result = change2faUseCase(
                isUserActivated = true,
                method = Config2fa.MethodType.SMS,
                phoneNumber = refinedPhoneNumber,
                purpose = Purpose.ENABLE_TWO_FACTOR_AUTH_CREATE_ACCOUNT
            )
            when (result) {
                is ResultOf.Success -> {
                    val requestId = result.value
                    // The request id is kept in saved state because conclude2fa reads it from
                    // there rather than taking it as an argument.
                    savedStateHandle[REQUEST_ID_KEY] = requestId
                    _change2faEvent.value = Change2faEvent.Success(requestId = requestId)
                }
                is ResultOf.Failure -> {
                    // The failure payload is mapped to a Change2faError before reaching the view.
                    _change2faEvent.value = Change2faEvent.Error(result.value.toLibraryError())
                }
            }
        }
    }

    /**
     * Loading is posted synchronously before the coroutine starts, so the view can react at once.
     */
    fun conclude2fa(challenge: String) {
        _conclude2faEvent.value = Conclude2faEvent.Loading
        viewModelScope.launch {
            try {
                // Reading the request id sits inside the try, so anything it throws ends as an
                // Error event like a use case failure.
                val requestId = savedStateHandle.requireString(REQUEST_ID_KEY)
                conclude2faUseCase(
                    requestId = requestId,
                    challenge = challenge,
                    purpose = Purpose.ENABLE_TWO_FACTOR_AUTH_CREATE_ACCOUNT
                )
                _conclude2faEvent.value = Conclude2faEvent.Success
            } catch (ex: Throwable) {
                // Only a ConcludeChange2faError keeps its specific mapping; every other throwable
                // is reported as Conclude2faError.Technical.
                if (ex is ConcludeChange2faError) {
                    _conclude2faEvent.value = Conclude2faEvent.Error(error = ex.toLibraryError())
                } else _conclude2faEvent.value = Conclude2faEvent.Error(
                    error = Conclude2faError.Technical
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle): PhoneNumberValidationViewModel
    }

    /**
     * Parcelable so the state can be written to the SavedStateHandle under PHONE_NUMBER_STATE_KEY.
     */
    sealed class PhoneNumberState : Parcelable {

        @Parcelize
        object Valid : PhoneNumberState()

        @Parcelize
        object Invalid : PhoneNumberState()
    }

    /**
     * Emitted through a SingleLiveEvent rather than saved state, so these outcomes are not
     * restored with the handle.
     */
    sealed class Change2faEvent {

        object Loading : Change2faEvent()

        data class Success(val requestId: String) : Change2faEvent()

        data class Error(val error: Change2faError) : Change2faEvent()
    }

    sealed class Conclude2faEvent {

        object Success : Conclude2faEvent()

        object Loading : Conclude2faEvent()

        data class Error(val error: Conclude2faError) : Conclude2faEvent()
    }

    data class EndValidationEvent(
        val is2faActivated: Boolean,
        val isUserConnected: Boolean,
        val fromBackPressed: Boolean,
        val shouldEndTaskHistory: Boolean
    )

    /**
     * Keys share the "saved_state:" prefix, and the regex constants are used only for stripping
     * whitespace in onValidatePhoneNumber.
     */
    companion object {
        @VisibleForTesting
        internal const val PHONE_NUMBER_KEY: String = "saved_state:phone_number"
        @VisibleForTesting
        internal const val PHONE_NUMBER_STATE_KEY: String = "saved_state:phone_number_state"
        @VisibleForTesting
        internal const val REQUEST_ID_KEY: String = "saved_state:request_id"
        @VisibleForTesting
        const val ZERO_PREFIX = "0"
        @VisibleForTesting
        internal const val SPACE_CHARACTER = "[\\s]"
        @VisibleForTesting
        const val NO_CHARACTER = ""
    }
}
