/*
 * Backs a phone-number entry screen: it checks the typed number locally, registers it with the
 * credentials use case and then certifies it with a received challenge. Lasting state lives in the
 * SavedStateHandle under three keys: the raw input, the chosen area code and a PhoneNumberState.
 * One-off outcomes such as loading, errors and the next navigation step go through a separate
 * PhoneNumberEvent stream. The order is onPhoneNumberChanged on each edit, then
 * validatePhoneNumber, whose VerifyPhoneNumber event carries the requestId that certifyPhoneNumber
 * later needs. Wherever no area code has been saved, France is used.
 */
package fr.ixvator.features.dallatra.viewmodels

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.getOrDefault
import fr.ixvator.features.dallatra.entities.credentials.initphonenumber.InitPhoneNumberFailure
import fr.ixvator.features.dallatra.entities.credentials.phonenumbercodecallback.PhoneNumberCodeCallbackFailure
import fr.ixvator.features.dallatra.utils.toInitPhoneNumberFailure
import fr.ixvator.features.dallatra.utils.toInitPhoneNumberSuccess
import fr.ixvator.features.dallatra.utils.toPhoneNumberCodeCallbackFailure
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import areacode2.AreaCode
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.toolbox.extensions.getExhaustive
import fr.ixvator.usecases.credentials.CredentialsUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@OpenForTesting
class DallaTraPhoneNumberSelectionViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val credentialsUseCase: CredentialsUseCase,
) : ViewModel() {

    /**
     * Events are kept out of the handle, unlike states, so they are not restored when the saved
     * state is recreated.
     */
    private val _phoneNumberEvent = SingleLiveEvent<PhoneNumberEvent>()
    val phoneNumberEvent: LiveData<PhoneNumberEvent> = _phoneNumberEvent

    /**
     * SavedStateHandle hands back the same LiveData for a key on each call, so repeated reads of
     * this getter observe one stream; None applies only while the key is unset.
     */
    val phoneNumberState: LiveData<PhoneNumberState>
        get() = handle.getLiveData(PHONE_NUMBER_STATE_HANDLE_KEY, PhoneNumberState.None)

    val areaCodeState: LiveData<AreaCode>
        get() = handle.getLiveData(AREA_CODE, AreaCode.France)

    val currentPhoneNumber: String?
        get() = handle[CURRENT_PHONE_NUMBER_HANDLE_KEY]

    /**
     * Stores the raw text, then strips every non-digit and parses the rest as a Long. For example,
     * "06 12 34 56 78" becomes 612345678 because the leading zero is lost. A null input, input
     * with no digits, or too many digits for a Long all end in NumberFormatException and give
     * InvalidPhoneNumber. Otherwise the number is valid only when it is a possible number for the
     * area's country code and its type is MOBILE.
     */
    fun onPhoneNumberChanged(number: String?, shouldDisplayError: Boolean) {
        handle[CURRENT_PHONE_NUMBER_HANDLE_KEY] = number

        val phoneNumberForValidation = PhoneNumber().apply {
            countryCode = (handle.getOrDefault(AREA_CODE, AreaCode.France)).countryCode.code.toInt()
        }
        try {
            phoneNumberForValidation.nationalNumber =
                number?.filter { it.isDigit() }?.toLong() ?: throw NumberFormatException()
        } catch (exception: NumberFormatException) {
            handle[PHONE_NUMBER_STATE_HANDLE_KEY] = PhoneNumberState.InvalidPhoneNumber(
                shouldDisplayError
            )
            return
        }

        val isValidPhoneNumber = phoneNumberUtil.isPossibleNumber(phoneNumberForValidation) &&
            phoneNumberUtil.getNumberType(phoneNumberForValidation) == PhoneNumberType.MOBILE
        val phoneNumberState = if (isValidPhoneNumber) {
            PhoneNumberState.ValidPhoneNumber
        } else {
            PhoneNumberState.InvalidPhoneNumber(shouldDisplayError)
        }

        handle[PHONE_NUMBER_STATE_HANDLE_KEY] = phoneNumberState
    }

    /**
     * ShowLoading is emitted at once and the area code is read now, before the coroutine starts.
     * The result is mapped to the feature's success or failure types. Every failure first emits
     * HideLoading, while the success path emits only VerifyPhoneNumber.
     */
    fun validatePhoneNumber(phoneNumber: String, credentialId: String) {
        _phoneNumberEvent.value = PhoneNumberEvent.ShowLoading

        val areaCode = handle.getOrDefault(AREA_CODE, AreaCode.France).countryCode.code

        viewModelScope.launch {
            when (val result = credentialsUseCase.initPhoneNumber(phoneNumber, areaCode, credentialId)) {
                is ResultOf.Success -> ResultOf.Success(result.value.toInitPhoneNumberSuccess())
                is ResultOf.Failure -> ResultOf.Failure(result.value.toInitPhoneNumberFailure())
            }
                .onFailure { initPhoneNumberFailure ->
                    _phoneNumberEvent.value = PhoneNumberEvent.HideLoading
                    // PhoneAlreadyUsed and BadPhoneNumberFormat become saved state so the field
                    // error stays after recreation, and the other failures become events.
                    // getExhaustive makes the when an expression, so a new failure case must be
                    // handled here.
                    when (initPhoneNumberFailure) {
                        InitPhoneNumberFailure.PhoneAlreadyUsed -> {
                            handle[PHONE_NUMBER_STATE_HANDLE_KEY] = PhoneNumberState.PhoneAlreadyUsed
                        }
                        InitPhoneNumberFailure.Network -> {
                            _phoneNumberEvent.value = PhoneNumberEvent.NetworkError
                        }
                        InitPhoneNumberFailure.Technical -> {
                            _phoneNumberEvent.value = PhoneNumberEvent.TechnicalError
                        }
                        InitPhoneNumberFailure.BadPhoneNumberFormat -> {
                            handle[PHONE_NUMBER_STATE_HANDLE_KEY] = PhoneNumberState.BadFormat
                        }
                        InitPhoneNumberFailure.TooManyRequest -> {
                            _phoneNumberEvent.value = PhoneNumberEvent.TooManyRequest
                        }
                    }.getExhaustive
                }.onSuccess { initPhoneNumberSuccess ->
                    _phoneNumberEvent.value = PhoneNumberEvent.VerifyPhoneNumber(
                        initPhoneNumberSuccess.requestId
                    )
                }
        }
    }

    /**
     * Sends the requestId from VerifyPhoneNumber together with the user's challenge, and each
     * outcome ends in exactly one event.
     */
    fun certifyPhoneNumber(requestId: String, challenge: String) {
        _phoneNumberEvent.value = PhoneNumberEvent.ShowLoading
        viewModelScope.launch {
            when (val result = credentialsUseCase.phoneNumberCodeCallback(requestId, challenge)) {
                is ResultOf.Success -> result
                is ResultOf.Failure -> ResultOf.Failure(
                    result.value.toPhoneNumberCodeCallbackFailure()
                )
            }
                .onSuccess {
                    _phoneNumberEvent.value = PhoneNumberEvent.PhoneNumberCertified
                }
                .onFailure {
                    _phoneNumberEvent.value = when (it) {
                        PhoneNumberCodeCallbackFailure.Network -> PhoneNumberEvent.NetworkError

                        PhoneNumberCodeCallbackFailure.Technical -> PhoneNumberEvent.TechnicalError

                        PhoneNumberCodeCallbackFailure.TooManyRequest -> PhoneNumberEvent.TooManyRequest
                    }.getExhaustive
                }
        }
    }

    /**
     * Changing the area code does not re-run validation, so the saved PhoneNumberState stays as it
     * was until onPhoneNumberChanged is called again.
     */
    fun updateAreaCode(areaCode: AreaCode) {
        handle[AREA_CODE] = areaCode
    }

    /**
     * Parcelable is needed because these values are written into the SavedStateHandle.
     */
    @Parcelize
    sealed class PhoneNumberState : Parcelable {
        @Parcelize
        object None : PhoneNumberState()

        @Parcelize
        object ValidPhoneNumber : PhoneNumberState()

        @Parcelize
        object BadFormat : PhoneNumberState()

        /**
         * Carries the caller's shouldDisplayError flag, so an invalid number can be recorded
         * without showing an error yet.
         */
        @Parcelize
        data class InvalidPhoneNumber(val shouldShowError: Boolean) : PhoneNumberState()

        @Parcelize
        object PhoneAlreadyUsed : PhoneNumberState()
    }

    /**
     * Not Parcelable, because events only pass through LiveData and are never saved.
     */
    sealed class PhoneNumberEvent {
        object ShowLoading : PhoneNumberEvent()

        object HideLoading : PhoneNumberEvent()

        object NetworkError : PhoneNumberEvent()

        object TechnicalError : PhoneNumberEvent()

        object TooManyRequest : PhoneNumberEvent()

        /**
         * Its requestId is the value that certifyPhoneNumber expects.
         */
        data class VerifyPhoneNumber(val requestId: String) : PhoneNumberEvent()

        object PhoneNumberCertified : PhoneNumberEvent()
    }

    /**
     * Dagger supplies PhoneNumberUtil and CredentialsUseCase, while the caller passes in the
     * SavedStateHandle.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted handle: SavedStateHandle
        ): DallaTraPhoneNumberSelectionViewModel
    }

    /**
     * The handle keys are internal so tests can read and seed the same saved entries.
     */
    companion object {
        @VisibleForTesting
        internal const val ZERO_PREFIX = "0"

        @VisibleForTesting
        internal const val PHONE_NUMBER_STATE_HANDLE_KEY = "handle:phoneNumberState"

        @VisibleForTesting
        internal const val CURRENT_PHONE_NUMBER_HANDLE_KEY = "handle:phoneNumber"

        @VisibleForTesting
        internal const val AREA_CODE = "handle:areaCode"
    }
}
