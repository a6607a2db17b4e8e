/*
 * Drives a screen where a blocked account supplies a mobile number and then confirms it. The typed
 * text, the chosen AreaCode and the derived screen state are all kept in the SavedStateHandle, so
 * the state and areaCodeState LiveData follow every write. onPhoneNumberChanged checks the text
 * against the stored area code. initPhoneNumberCreation sends the stored number and, on success,
 * emits VerifyPhoneNumber carrying a request id. certifyPhoneNumber then sends that id with the
 * challenge and emits PhoneNumberAdded, while failures from either call become snackbar events or
 * an inline error state.
 */
package fr.ixvator.features.login.viewmodels

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.common.Purpose
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.AccountBlockedProvidePhoneNumberEvent
import fr.ixvator.features.login.entities.AccountBlockedProvidePhoneNumberEvent.HideLoading
import fr.ixvator.features.login.entities.AccountBlockedProvidePhoneNumberEvent.PhoneNumberAdded
import fr.ixvator.features.login.entities.AccountBlockedProvidePhoneNumberEvent.ShowLoading
import fr.ixvator.features.login.entities.AccountBlockedProvidePhoneNumberEvent.ShowSnackbar
import fr.ixvator.features.login.entities.AccountBlockedProvidePhoneNumberEvent.VerifyPhoneNumber
import fr.ixvator.features.login.entities.AccountBlockedProvidePhoneNumberState
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountBlockedProvidePhoneNumberViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val accountPhoneNumberUseCase: AccountPhoneNumberUseCase
) : ViewModel() {

    /**
     * Loading, snackbar and result events go here rather than into the handle, so they are not
     * part of the saved state.
     */
    private val _event = SingleLiveEvent<AccountBlockedProvidePhoneNumberEvent>()

    val state: LiveData<AccountBlockedProvidePhoneNumberState>
        get() {
            // getLiveData applies the default only while the key holds no value, so a fresh screen
            // starts with Continue disabled and no error. Later writes from setValidState and
            // setErrorState reach observers through the same key.
            return handle.getLiveData(
                PHONE_NUMBER_STATE_HANDLE_KEY,
                AccountBlockedProvidePhoneNumberState(isContinueButtonEnabled = false)
            )
        }

    val event: LiveData<AccountBlockedProvidePhoneNumberEvent>
        get() = _event

    val areaCodeState: LiveData<AreaCode>
        get() {
            // Falls back to AreaCode.France only while nothing has been stored under the key;
            // updateAreaCode replaces it.
            return handle.getLiveData(AREA_CODE_STATE_HANDLE_KEY, AreaCode.France)
        }

    fun onPhoneNumberChanged(number: String?, shouldDisplayError: Boolean) {
        // The raw text is stored even when it is invalid or null; initPhoneNumberCreation later
        // reads it back from this key.
        handle[PHONE_NUMBER_HANDLE_KEY] = number

        // Checks against the stored area code's numeric country code and accepts only numbers
        // valid as MOBILE; for example a code string "44" is passed as the Int 44. A code that is
        // not all digits would make toInt throw NumberFormatException.
        val isPhoneNumberValid = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
            number,
            (handle.get<AreaCode>(AREA_CODE_STATE_HANDLE_KEY)
                ?: AreaCode.France).countryCode.code.toInt(),
            PhoneNumberUtil.PhoneNumberType.MOBILE
        )

        when {
            isPhoneNumberValid -> {
                setValidState()
            }

            // shouldDisplayError lets the caller disable Continue without showing the message; the
            // message id is stored either way.
            !isPhoneNumberValid -> {
                setErrorState(
                    shouldDisplayError = shouldDisplayError,
                    errorMessageId = R.string.login_account_blocked_provide_phone_number_bad_format_error
                )
            }
        }
    }

    fun updateAreaCode(areaCode: AreaCode) {
        handle[AREA_CODE_STATE_HANDLE_KEY] = areaCode
        // Clears any error but disables Continue, because the number already entered was checked
        // against the previous area code. Continue is enabled again only after
        // onPhoneNumberChanged finds the number valid.
        setValidState(isContinueButtonEnabled = false)
    }

    fun initPhoneNumberCreation(secureLoginCookie: String) {
        // With no stored number the call returns before ShowLoading, so no request is sent and no
        // event is emitted.
        val phoneNumber = handle.get<String?>(PHONE_NUMBER_HANDLE_KEY) ?: return

        // Uses the same France fallback as onPhoneNumberChanged, but sends the code string without
        // converting it.
        val dialingCode = areaCodeState.value?.countryCode?.code
            ?: AreaCode.France.countryCode.code

        // ShowLoading is set before the request starts; each result branch below replaces it with
        // another event.
        _event.value = ShowLoading

        viewModelScope.launch {
            when (
                val accountResult = accountPhoneNumberUseCase.initPhoneNumberCreation(
                    phoneNumber = phoneNumber,
                    dialingCode = dialingCode,
                    purpose = Purpose.CREATE_PHONE_NUMBER_BLOCKED_PROVIDE_PHONE,
                    secureLoginCookie = secureLoginCookie
                )
            ) {
                is ResultOf.Success -> {
                    val requestId = accountResult.value.requestId
                    // The caller has to keep this requestId and pass it back to certifyPhoneNumber
                    // together with the challenge.
                    _event.value = VerifyPhoneNumber(requestId, R.string.login_account_blocked_provide_phone_number_title)
                }
                is ResultOf.Failure -> {
                    handleInitPhoneNumberCreationFailure(accountResult.value)
                }
            }
        }
    }

    /**
     * Uses only its arguments, not the stored number or area code; the requestId is the one
     * delivered by VerifyPhoneNumber.
     */
    fun certifyPhoneNumber(requestId: String, challenge: String, secureLoginCookie: String) {
        _event.value = ShowLoading

        viewModelScope.launch {
            when (
                val accountResult = accountPhoneNumberUseCase.certifyPhoneNumberValidation(
                    challenge = challenge,
                    requestId = requestId,
                    secureLoginCookie = secureLoginCookie
                )
            ) {
                is ResultOf.Success -> {
                    // Returns the same requestId and challenge that were sent, since the success
                    // value itself is not read.
                    _event.value = PhoneNumberAdded(
                        requestId = requestId,
                        challenge = challenge
                    )
                }
                is ResultOf.Failure -> {
                    handleCertifyPhoneNumberFailure(accountResult.value, requestId, challenge)
                }
            }
        }
    }

    private fun handleInitPhoneNumberCreationFailure(failure: InitPhoneNumberCreationFailure) {
        // Only the Conflict and UnprocessableEntity branches emit HideLoading and switch to an
        // inline error; the other branches emit a single snackbar event.
        when (failure) {
            InitPhoneNumberCreationFailure.Network -> {
                _event.value = ShowSnackbar(
                    messageId = R.string.login_network_error,
                    style = BrikkeSnackbar.Style.ERROR
                )
            }

            // A number already in use is shown under the field, and Continue stays disabled until
            // onPhoneNumberChanged accepts new text.
            InitPhoneNumberCreationFailure.Conflict -> {
                _event.value = HideLoading

                setErrorState(
                    shouldDisplayError = true,
                    errorMessageId = R.string.login_account_blocked_provide_phone_number_number_already_taken_error
                )
            }

            // All of these failures share one generic technical-error snackbar.
            InitPhoneNumberCreationFailure.NotFound,

            InitPhoneNumberCreationFailure.Forbidden,

            InitPhoneNumberCreationFailure.Technical,

            InitPhoneNumberCreationFailure.BadRequest,

            InitPhoneNumberCreationFailure.Unauthorized,

            InitPhoneNumberCreationFailure.ServiceUnavailable -> {
                _event.value = ShowSnackbar(
                    messageId = R.string.login_technical_error,
                    style = BrikkeSnackbar.Style.ERROR
                )
            }

            // A format rejection from the server reuses the same message as the local check.
            InitPhoneNumberCreationFailure.UnprocessableEntity -> {
                _event.value = HideLoading

                setErrorState(
                    shouldDisplayError = true,
                    errorMessageId = R.string.login_account_blocked_provide_phone_number_bad_format_error
                )
            }

            InitPhoneNumberCreationFailure.RateLimiting -> {
                _event.value = ShowSnackbar(
                    messageId = R.string.login_account_blocked_provide_phone_number_number_rate_limiting_error,
                    style = BrikkeSnackbar.Style.ERROR
                )
            }
        }
    }

    private fun handleCertifyPhoneNumberFailure(
        failure: CertifyPhoneNumberFailure,
        requestId: String,
        challenge: String
    ) {
        // Unlike the creation handler, no branch here emits HideLoading or changes the screen
        // state; each outcome is either a snackbar or PhoneNumberAdded.
        when (failure) {
            CertifyPhoneNumberFailure.Network -> {
                _event.value = ShowSnackbar(
                    messageId = R.string.login_network_error,
                    style = BrikkeSnackbar.Style.ERROR
                )
            }

            CertifyPhoneNumberFailure.BadRequest,

            CertifyPhoneNumberFailure.Forbidden,

            CertifyPhoneNumberFailure.ServiceUnavailable,

            CertifyPhoneNumberFailure.Technical,

            CertifyPhoneNumberFailure.Unauthorized -> {
                _event.value = ShowSnackbar(
                    messageId = R.string.login_technical_error,
                    style = BrikkeSnackbar.Style.ERROR
                )
            }

            CertifyPhoneNumberFailure.MissingVerifiedPhoneNumberPart -> {
                // The phone number is still reported as added with the known request id and challenge.
                _event.value = PhoneNumberAdded(
                    requestId = requestId,
                    challenge = challenge
                )
            }
        }
    }

    /**
     * Used with the default true for a valid number and with false after an area code change.
     * Errors are hidden and errorMessageId is reset to 0.
     */
    private fun setValidState(isContinueButtonEnabled: Boolean = true) {
        handle[PHONE_NUMBER_STATE_HANDLE_KEY] =
            AccountBlockedProvidePhoneNumberState(
                isContinueButtonEnabled = isContinueButtonEnabled,
                shouldDisplayError = false,
                errorMessageId = 0
            )
    }

    /**
     * Continue is always disabled here; shouldDisplayError only decides whether errorMessageId is
     * shown.
     */
    private fun setErrorState(shouldDisplayError: Boolean, @StringRes errorMessageId: Int) {
        handle[PHONE_NUMBER_STATE_HANDLE_KEY] = AccountBlockedProvidePhoneNumberState(
            isContinueButtonEnabled = false,
            shouldDisplayError = shouldDisplayError,
            errorMessageId = errorMessageId
        )
    }

    /**
     * These keys hold the raw number text, the screen state and the AreaCode. Tests can see them,
     * so they can seed or read the handle directly.
     */
    companion object {
        @VisibleForTesting
        const val PHONE_NUMBER_HANDLE_KEY = "handle:phoneNumber"

        @VisibleForTesting
        const val PHONE_NUMBER_STATE_HANDLE_KEY = "handle:phoneNumberState"

        @VisibleForTesting
        const val AREA_CODE_STATE_HANDLE_KEY = "handle:areaCodeState"
    }
}
