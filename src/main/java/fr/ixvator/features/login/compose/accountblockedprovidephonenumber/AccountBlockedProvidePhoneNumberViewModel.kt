/*
 * Drives the screen where a blocked account provides a mobile phone number. It checks each input
 * against the selected area code, starts phone number creation, and then certifies the number with
 * a request id and challenge. All screen state is one immutable value stored under a single
 * SavedStateHandle key, so it survives process death. Each change is a copy of the current value
 * written through updateState, and the exposed StateFlow then emits it. Submitting or certifying
 * sets isLoading and launches a coroutine, and the result handlers clear the flag and set a
 * one-shot event that the UI must acknowledge.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.i18n.phonenumbers.PhoneNumberUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.core.common.Purpose
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountBlockedProvidePhoneNumberViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val accountPhoneNumberUseCase: AccountPhoneNumberUseCase
) : ViewModel() {

    /**
     * getStateFlow yields the saved value under the key, or DEFAULT when nothing is stored, and
     * emits on every later write to that key.
     */
    val state: StateFlow<AccountBlockedProvidePhoneNumberState> =
        handle.getStateFlow(STATE_HANDLE_KEY, AccountBlockedProvidePhoneNumberState.DEFAULT)

    init {
        // No request can be running in a freshly created ViewModel, so a restored loading flag is stale.
        if (state.value.isLoading) {
            updateState(state.value.copy(isLoading = false))
        }
    }

    /**
     * Resets the loading flag when the view model is cleared; a loading flag restored after
     * process death is cleared in init.
     */
    override fun onCleared() {
        updateState(state.value.copy(isLoading = false))
    }

    /**
     * An event stays in the held state until this runs, so a new collector would receive the same
     * event again if the UI did not call it after handling.
     */
    fun onEventConsumed() {
        updateState(state.value.copy(event = AccountBlockedProvidePhoneNumberState.Event.None))
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        // Validity is recomputed on every change, for the current area code and mobile numbers
        // only. The inline error is reset so a Conflict or UnprocessableEntity message disappears
        // once the user edits. The country code string must be numeric, or toInt throws.
        updateState(
            state.value.copy(
                isPhoneNumberValid = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
                    phoneNumber,
                    state.value.areaCode.countryCode.code.toInt(),
                    PhoneNumberUtil.PhoneNumberType.MOBILE
                ),
                error = AccountBlockedProvidePhoneNumberState.Error.None
            )
        )
    }

    fun onFormSubmitted(phoneNumber: String, secureLoginCookie: String) {
        // The loading flag is set before the coroutine starts, and whichever result handler runs
        // clears it.
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            accountPhoneNumberUseCase.initPhoneNumberCreation(
                newPhoneNumber = phoneNumber,
                countryCode = state.value.areaCode.countryCode.code,
                purpose = Purpose.CREATE_PHONE_NUMBER_BLOCKED_PROVIDE_PHONE,
                secureLoginCookie = secureLoginCookie
            ).doOnSuccess {
                // The success value is wrapped in a VerifyPhoneNumber event, which tells the UI to
                // move on to verification.
                handleInitPhoneNumberCreationSuccess(it)
            }.doOnFailure { failure ->
                handleInitPhoneNumberCreationFailure(failure)
            }
        }
    }

    fun onAreaCodeChanged(areaCode: AreaCode) {
        // Only the area code is replaced. isPhoneNumberValid keeps the value from the last
        // onPhoneNumberChanged call.
        updateState(state.value.copy(areaCode = areaCode))
    }

    private fun handleInitPhoneNumberCreationSuccess(success: InitPhoneNumberCreationSuccess) {
        updateState(
            state.value.copy(
                isLoading = false,
                event = AccountBlockedProvidePhoneNumberState.Event.VerifyPhoneNumber(success.value)
            )
        )
    }

    private fun handleInitPhoneNumberCreationFailure(failure: InitPhoneNumberCreationFailure) {
        updateState(
            state.value.copy(
                isLoading = false,
                isPhoneNumberValid = failure != InitPhoneNumberCreationFailure.Conflict &&
                        failure != InitPhoneNumberCreationFailure.UnprocessableEntity &&
                        failure != InitPhoneNumberCreationFailure.RateLimiting,
                event = failure.event,
                error = failure.error
            )
        )
    }

    /**
     * This is the second step: on success, the same requestId and challenge are passed back to the
     * UI in the PhoneNumberAdded event.
     */
    fun certifyPhoneNumber(
        requestId: String,
        challenge: String,
        secureLoginCookie: String
    ) {
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            accountPhoneNumberUseCase.certifyPhoneNumberValidation(
                challenge = challenge,
                requestId = requestId,
                secureLoginCookie = secureLoginCookie
            ).doOnSuccess {
                handleCertifyPhoneNumberSuccess(requestId, challenge)
            }.doOnFailure { failure ->
                handleCertifyPhoneNumberFailure(failure)
            }
        }
    }

    private fun handleCertifyPhoneNumberSuccess(requestId: String, challenge: String) {
        updateState(
            state.value.copy(
                isLoading = false,
                event = AccountBlockedProvidePhoneNumberState.Event.PhoneNumberAdded(
                    requestId,
                    challenge
                )
            )
        )
    }

    private fun handleCertifyPhoneNumberFailure(failure: CertifyPhoneNumberFailure) {
        updateState(
            state.value.copy(
                isLoading = false,
                event = getEventFromCertifyPhoneNumberFailure(failure),
                error = AccountBlockedProvidePhoneNumberState.Error.None
            )
        )
    }

    /**
     * Network gives NetworkError, and every other certification failure gives TechnicalError. The
     * when is exhaustive, so adding a failure subtype forces a choice here.
     */
    private fun getEventFromCertifyPhoneNumberFailure(
        failure: CertifyPhoneNumberFailure
    ): AccountBlockedProvidePhoneNumberState.Event = when (failure) {
        is CertifyPhoneNumberFailure.Network -> AccountBlockedProvidePhoneNumberState.Event.NetworkError
        is CertifyPhoneNumberFailure.BadRequest,
        is CertifyPhoneNumberFailure.Forbidden,
        is CertifyPhoneNumberFailure.MissingVerifiedPhoneNumberPart,
        is CertifyPhoneNumberFailure.ServiceUnavailable,
        is CertifyPhoneNumberFailure.Technical,
        is CertifyPhoneNumberFailure.Unauthorized -> AccountBlockedProvidePhoneNumberState.Event.TechnicalError
    }

    private fun updateState(state: AccountBlockedProvidePhoneNumberState) {
        // This is the only place state is written. Each caller passes a full copy of the current
        // value, so this write replaces the whole state.
        handle[STATE_HANDLE_KEY] = state
    }

    companion object {
        /**
         * Changing this key would make a restored process miss the saved value and start from
         * DEFAULT.
         */
        private const val STATE_HANDLE_KEY = "handle:accountBlockedProvidePhoneNumberState"
    }
}
