/*
 * Drives a phone number entry and verification screen. It keeps one PhoneNumberSelectionState in
 * the SavedStateHandle, so the state is restored after process death, and exposes it as a
 * StateFlow. Each callback writes a changed copy of it. Typing checks whether the number is
 * acceptable as a mobile for the selected country code and clears errors. Submitting calls
 * initPhoneNumber, and certifyPhoneNumber calls the code callback; each result becomes a one-shot
 * event, an inline error, or both. An event stays in the state until the UI calls onEventConsumed.
 */
package fr.ixvator.features.dallatra.compose.phonenumberselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.dallatra.compose.phonenumberselection.PhoneNumberSelectionState.Error
import fr.ixvator.features.dallatra.compose.phonenumberselection.PhoneNumberSelectionState.Event
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentials.CredentialsUseCase
import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberFailure
import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberSuccess
import fr.ixvator.usecases.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackSuccess
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
public class PhoneNumberSelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val credentialsUseCase: CredentialsUseCase,
) : ViewModel() {

    internal companion object {
        /**
         * The StateFlow reads this key and updateState writes it, so renaming the key makes a
         * restored instance start again from DEFAULT.
         */
        private const val STATE_HANDLE_KEY = "handle:state"
    }

    /**
     * DEFAULT is used only when nothing was saved under the key; after that, every value written
     * by updateState is emitted.
     */
    public val state: StateFlow<PhoneNumberSelectionState> =
        savedStateHandle.getStateFlow(STATE_HANDLE_KEY, PhoneNumberSelectionState.DEFAULT)

    init {
        // A new instance has no request running, so a restored loading flag is stale.
        if (state.value.isLoading) {
            updateState(state.value.copy(isLoading = false))
        }
    }

    /**
     * Clears loading when the model is finished for good; a restored state is cleared in init.
     */
    override fun onCleared() {
        updateState(state.value.copy(isLoading = false))
    }

    public fun onEventConsumed() {
        // Events live in the saved state like any other field, so an event is handled again until
        // this resets it to None.
        updateState(state.value.copy(event = Event.None))
    }

    public fun onAreaCodeChanged(areaCode: AreaCode) {
        // Only the area code changes here; isSubmitEnabled is computed only in
        // onPhoneNumberChanged.
        updateState(state.value.copy(areaCode = areaCode))
    }

    public fun onPhoneNumberChanged(phoneNumber: String) {
        // The country code string is parsed to an Int, for example "44" to 44, and submit is
        // enabled only if the number fits the MOBILE type. Clearing the error on each edit removes
        // a server error such as PhoneNumberAlreadyInUse once the user types again.
        updateState(
            state.value.copy(
                isSubmitEnabled = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
                    phoneNumber,
                    state.value.areaCode.countryCode.code.toInt(),
                    PhoneNumberUtil.PhoneNumberType.MOBILE,
                ),
                error = Error.None,
            )
        )
    }

    public fun onFormSubmitted(phoneNumber: String, credentialId: String) {
        // Loading is set before launching so the UI shows it at once, and both result handlers
        // clear it.
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            // The area code is read when the coroutine runs and sent as the raw code string, not
            // the parsed Int.
            val resultOfInitPhoneNumber = credentialsUseCase.initPhoneNumber(
                phoneNumber,
                state.value.areaCode.countryCode.code,
                credentialId
            )
            when (resultOfInitPhoneNumber) {
                is ResultOf.Success -> handleInitPhoneNumberSuccess(
                    success = resultOfInitPhoneNumber.value
                )

                is ResultOf.Failure -> handleInitPhoneNumberFailure(
                    failure = resultOfInitPhoneNumber.value
                )
            }
        }
    }

    /**
     * Follows the same pattern as onFormSubmitted, but for the code callback with a request id and
     * a challenge.
     */
    public fun certifyPhoneNumber(requestId: String, challenge: String) {
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            val resultOfPhoneNumberCodeCallback = credentialsUseCase.phoneNumberCodeCallback(
                requestId,
                challenge,
            )
            when (resultOfPhoneNumberCodeCallback) {
                is ResultOf.Success -> handlePhoneNumberCodeCallbackSuccess(
                    success = resultOfPhoneNumberCodeCallback.value
                )

                is ResultOf.Failure -> handlePhoneNumberCodeCallbackFailure(
                    failure = resultOfPhoneNumberCodeCallback.value
                )
            }
        }
    }

    /**
     * The VerifyPhoneNumber event carries the request id and client id to the next step.
     */
    private fun handleInitPhoneNumberSuccess(success: InitPhoneNumberSuccess) {
        updateState(
            state.value.copy(
                isLoading = false,
                event = Event.VerifyPhoneNumber(
                    success.requestId,
                    success.clientId
                ),
            )
        )
    }

    /**
     * Network and Technical keep submit enabled and raise only an event. BadPhoneNumberFormat and
     * PhoneAlreadyUsed disable submit and show only an inline error. TooManyRequest disables
     * submit and raises TooManyAttemptsError. For example, PhoneAlreadyUsed gives isSubmitEnabled
     * false, event None and error PhoneNumberAlreadyInUse.
     */
    private fun handleInitPhoneNumberFailure(failure: InitPhoneNumberFailure) {
        updateState(
            state.value.copy(
                isLoading = false,
                isSubmitEnabled = failure is InitPhoneNumberFailure.Network || failure is InitPhoneNumberFailure.Technical,
                event = when (failure) {
                    is InitPhoneNumberFailure.Network -> Event.NetworkError
                    is InitPhoneNumberFailure.BadPhoneNumberFormat -> Event.None
                    is InitPhoneNumberFailure.PhoneAlreadyUsed -> Event.None
                    is InitPhoneNumberFailure.Technical -> Event.TechnicalError
                    is InitPhoneNumberFailure.TooManyRequest -> Event.TooManyAttemptsError
                },
                error = when (failure) {
                    is InitPhoneNumberFailure.Network -> Error.None
                    is InitPhoneNumberFailure.Technical -> Error.None
                    is InitPhoneNumberFailure.PhoneAlreadyUsed -> Error.PhoneNumberAlreadyInUse
                    is InitPhoneNumberFailure.BadPhoneNumberFormat -> Error.InvalidPhoneNumber
                    is InitPhoneNumberFailure.TooManyRequest -> Error.None
                }
            )
        )
    }

    private fun handlePhoneNumberCodeCallbackSuccess(success: PhoneNumberCodeCallbackSuccess) {
        updateState(
            state.value.copy(
                isLoading = false,
                event = Event.PhoneNumberCertified
            )
        )
    }

    /**
     * Only TooManyRequest disables submit. The error field is left as it was, because every
     * failure here maps to an event.
     */
    private fun handlePhoneNumberCodeCallbackFailure(failure: PhoneNumberCodeCallbackFailure) {
        updateState(
            state.value.copy(
                isLoading = false,
                isSubmitEnabled = failure !is PhoneNumberCodeCallbackFailure.TooManyRequest,
                event = when (failure) {
                    is PhoneNumberCodeCallbackFailure.Network -> Event.NetworkError
                    is PhoneNumberCodeCallbackFailure.Technical -> Event.TechnicalError
                    is PhoneNumberCodeCallbackFailure.TooManyRequest -> Event.TooManyAttemptsError
                },
            )
        )
    }

    /**
     * Writing to the handle is what makes the StateFlow emit, so the state must be a type the
     * SavedStateHandle can save.
     */
    private fun updateState(state: PhoneNumberSelectionState) {
        savedStateHandle[STATE_HANDLE_KEY] = state
    }
}
