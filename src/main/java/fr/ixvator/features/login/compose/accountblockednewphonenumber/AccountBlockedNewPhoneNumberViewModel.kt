/*
 * Drives a two-step flow. onFormSubmitted asks the use case to start creating a phone number, and
 * a success emits VerifyPhoneNumber carrying the challenge. certifyPhoneNumber then validates a
 * challenge and emits PhoneNumberAdded. All screen state is stored in the SavedStateHandle under
 * one key, so it survives process death. Every change goes through updateState, which copies the
 * current value, writes it back and so emits it on state. An event stays in the state until the UI
 * calls onEventConsumed.
 */
package fr.ixvator.features.login.compose.accountblockednewphonenumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.common.Purpose
import fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Error
import fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class AccountBlockedNewPhoneNumberViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val accountPhoneNumberUseCase: AccountPhoneNumberUseCase
) : ViewModel() {

    /**
     * Reflects each write made by updateState. DEFAULT is used only when the handle holds nothing
     * under the key.
     */
    val state = savedStateHandle.getStateFlow(
        STATE_HANDLE_KEY,
        AccountBlockedNewPhoneNumberState.DEFAULT
    )

    /**
     * Clears the persisted loading flag when the view model is cleared; a loading flag restored
     * after process death is cleared in init.
     */
    override fun onCleared() = updateState { copy(isLoading = false) }

    init {
        // A new instance has no request running, even if the restored state says otherwise.
        updateState { copy(isLoading = false) }
    }

    /**
     * Because state is a StateFlow, an event that is not cleared here is delivered again to each
     * new collector.
     */
    fun onEventConsumed() = updateState { copy(event = Event.None) }

    fun onPhoneNumberChanged(phoneNumber: String) {
        // The check uses the area code selected at this moment. onAreaCodeChanged does not
        // recompute isPhoneNumberValid.
        val isPhoneValid = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
            phoneNumber = phoneNumber,
            countryCode = state.value.areaCode.countryCode.code.toInt(),
            types = PhoneNumberUtil.PhoneNumberType.MOBILE
        )
        // Editing the number drops any inline error left by a failed submission.
        updateState {
            copy(isPhoneNumberValid = isPhoneValid, error = Error.None)
        }
    }

    fun onAreaCodeChanged(areaCode: AreaCode) {
        updateState {
            copy(areaCode = areaCode)
        }
    }

    fun onFormSubmitted(
        phoneNumber: String,
        secureLoginCookie: String
    ) {
        // Set before the coroutine starts so loading shows at once. Every result handler sets it
        // back to false.
        updateState {
            copy(isLoading = true)
        }
        viewModelScope.launch {
            // The country code is read from state rather than passed by the caller.
            val result = accountPhoneNumberUseCase.initPhoneNumberCreation(
                phoneNumber = phoneNumber,
                countryCode = state.value.areaCode.countryCode.code,
                purpose = Purpose.CREATE_PHONE_NUMBER,
                securityCookie = secureLoginCookie
            )

            when (result) {
                is ResultOf.Success -> handleInitPhoneNumberCreationSuccess(result.value)
                is ResultOf.Failure -> handleInitPhoneNumberCreationFailure(result.value)
            }
        }
    }

    fun certifyPhoneNumber(
        requestId: String,
        challenge: String,
        secureLoginCookie: String
    ) {
        updateState {
            copy(isLoading = true)
        }
        viewModelScope.launch {
            val result = accountPhoneNumberUseCase.certifyPhoneNumberValidation(
                challenge = challenge,
                requestId = requestId,
                securityCookie = secureLoginCookie
            )

            // The use case's success value is not read. The request id and challenge passed in are
            // echoed back in the event.
            when (result) {
                is ResultOf.Success -> handleCertifyPhoneNumberSuccess(requestId, challenge)
                is ResultOf.Failure -> handleCertifyPhoneNumberFailure(result.value)
            }
        }
    }

    private fun handleInitPhoneNumberCreationSuccess(
        success: InitPhoneNumberCreationSuccess
    ) {
        // The challenge reaches the UI only through this event.
        updateState {
            copy(
                event = Event.VerifyPhoneNumber(success.challenge),
                isLoading = false
            )
        }
    }

    private fun handleInitPhoneNumberCreationFailure(
        failure: InitPhoneNumberCreationFailure
    ) {
        updateState {
            when (failure) {
                // These three failures mark the number invalid. Of them, RateLimiting has no
                // inline error and shows TooManyAttemptsError instead. All other failures keep
                // isPhoneNumberValid true and report only an event.
                InitPhoneNumberCreationFailure.Conflict,
                InitPhoneNumberCreationFailure.RateLimiting,
                InitPhoneNumberCreationFailure.UnprocessableEntity ->
                    copy(
                        isPhoneNumberValid = false,
                        error = failure.getError(),
                        event = failure.getEvent(),
                        isLoading = false
                    )
                else ->
                    copy(
                        isPhoneNumberValid = true,
                        error = failure.getError(),
                        event = failure.getEvent(),
                        isLoading = false
                    )
            }
        }
    }

    private fun handleCertifyPhoneNumberSuccess(requestId: String, challenge: String) {
        updateState { copy(event = Event.PhoneNumberAdded(requestId, challenge), isLoading = false) }
    }

    private fun handleCertifyPhoneNumberFailure(
        failure: CertifyPhoneNumberFailure
    ) {
        // Any certification failure marks the number invalid and clears the inline error, so only
        // the event tells network failures apart from technical ones.
        updateState {
            copy(
                isPhoneNumberValid = false,
                error = Error.None,
                event = getEventFromCertifyPhoneNumberFailure(failure),
                isLoading = false
            )
        }
    }

    private fun getEventFromCertifyPhoneNumberFailure(failure: CertifyPhoneNumberFailure): Event {
        // Has no else, so a new CertifyPhoneNumberFailure subtype will not compile until it is
        // mapped here.
        return when (failure) {
            is CertifyPhoneNumberFailure.Network -> Event.NetworkError
            is CertifyPhoneNumberFailure.Technical,
            is CertifyPhoneNumberFailure.Forbidden,
            is CertifyPhoneNumberFailure.BadRequest,
            is CertifyPhoneNumberFailure.MissingVerifiedPhoneNumberPart,
            is CertifyPhoneNumberFailure.ServiceUnavailable,
            is CertifyPhoneNumberFailure.Unauthorized -> Event.TechnicalError
        }
    }

    /**
     * Applies the lambda to the current state.value and stores the result under the key.
     * Successive calls therefore build on one another's results.
     */
    private fun updateState(updates: AccountBlockedNewPhoneNumberState.() -> AccountBlockedNewPhoneNumberState) =
        savedStateHandle.set(
            STATE_HANDLE_KEY,
            state.value.updates()
        )

    companion object {
        // State saved under a different key is not restored, so renaming this key resets saved
        // screens to DEFAULT.
        private const val STATE_HANDLE_KEY = "handle:accountBlockedNewPhoneNumberState"
    }
}
