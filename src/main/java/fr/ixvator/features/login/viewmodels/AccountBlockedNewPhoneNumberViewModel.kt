/*
 * Drives the screen where a user whose account is blocked enters a new mobile number, requests its
 * creation and then certifies it with a challenge. The area code, the typed number and the form
 * state live in the SavedStateHandle, so they survive process recreation, and the UI observes them
 * through `areaCodeState` and `phoneNumberState`. One-shot outcomes go through `phoneNumberEvent`:
 * each network call first emits `ShowLoading`, then one result event. `onPhoneNumberChanged` must
 * run before `addPhoneNumber`, which reads the stored number. `certifyPhoneNumber` expects the
 * request id and challenge obtained after the `VerifyPhoneNumber` step.
 */
package fr.ixvator.features.login.viewmodels

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.i18n.phonenumbers.PhoneNumberUtil

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.common.Purpose
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.PhoneNumberEvent
import fr.ixvator.features.login.entities.PhoneNumberState
import fr.ixvator.features.login.fragments.AccountBlockedNewPhoneNumberFragmentArgs
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
public class AccountBlockedNewPhoneNumberViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val accountPhoneNumberUseCase: Lazy<AccountPhoneNumberUseCase>
) : ViewModel() {

    /**
     * Read once from the navigation arguments when the ViewModel is built, then passed unchanged
     * to every use case call.
     */
    private val secureLoginCookie: String =
        AccountBlockedNewPhoneNumberFragmentArgs.fromSavedStateHandle(handle).secureLoginCookie

    /**
     * Kept private so only this class emits events; observers get the read-only `phoneNumberEvent`
     * view.
     */
    private val _phoneNumberEvent: SingleLiveEvent<PhoneNumberEvent> = SingleLiveEvent()

    /**
     * `getLiveData` returns the LiveData bound to this key, so writes through `handle.set`
     * elsewhere reach observers. France is only the initial value when nothing is stored yet.
     */
    public val areaCodeState: LiveData<AreaCode>
        get() = handle.getLiveData(AREA_CODE_STATE_HANDLE_KEY, AreaCode.France)

    /**
     * Before any input, the continue action stays disabled and no error is shown.
     */
    public val phoneNumberState: LiveData<PhoneNumberState>
        get() = handle.getLiveData(
            PHONE_NUMBER_STATE_HANDLE_KEY,
            PhoneNumberState(isContinueEnabled = false)
        )

    public val phoneNumberEvent: LiveData<PhoneNumberEvent>
        get() = _phoneNumberEvent

    /**
     * The raw number is stored before validation, even when invalid. `addPhoneNumber` sends
     * whatever was typed last, and only the state's continue flag gates it.
     */
    public fun onPhoneNumberChanged(number: String?, shouldDisplayError: Boolean) {
        handle.set(PHONE_NUMBER_HANDLE_KEY, number)
        // Read straight from the handle rather than from `areaCodeState`. The country code string
        // is turned into an Int, so a non-numeric code would throw.
        val areaCode = handle.get<AreaCode>(AREA_CODE_STATE_HANDLE_KEY) ?: AreaCode.France

        phoneNumberChecker.isPhoneNumberAcceptableForTypes(
            phoneNumber = number,
            countryCode = areaCode.countryCode.code.toInt(),
            phoneNumberTypes = PhoneNumberUtil.PhoneNumberType.MOBILE
        ).let {
            // A valid mobile number enables continue and clears any error. Otherwise the
            // bad-format message is stored, and it is shown only when `shouldDisplayError` is
            // true.
            if (it) {
                setValidState()
            } else if (!it) {
                setErrorState(
                    shouldDisplayError,
                    R.string.login_account_blocked_new_phone_number_bad_format_error
                )
            }
        }
    }

    /**
     * Continue is disabled because the current number has not been checked against the new
     * country. Any previous error is cleared.
     */
    public fun updateAreaCode(areaCode: AreaCode) {
        handle.set(AREA_CODE_STATE_HANDLE_KEY, areaCode)
        setValidState(isContinueEnabled = false)
    }

    /**
     * Does nothing if no number has been entered yet.
     */
    public fun addPhoneNumber() {
        val phoneNumber = handle.get<String>(PHONE_NUMBER_HANDLE_KEY)
            ?: return

        val areaCode = areaCodeState.value?.countryCode?.code
            ?: AreaCode.France.countryCode.code

        // Emitted synchronously, before the coroutine starts, so loading shows even while the call
        // is pending.
        _phoneNumberEvent.value = PhoneNumberEvent.ShowLoading

        // Runs in viewModelScope. If the ViewModel is cleared first, the call is cancelled and no
        // result event is emitted.
        viewModelScope.launch {
            _phoneNumberEvent.value = addPhoneNumberInternal(
                phoneNumber, areaCode, secureLoginCookie
            )
        }
    }

    /**
     * The Lazy use case is only instantiated on the first call here or in certification.
     */
    private suspend fun addPhoneNumberInternal(
        phoneNumber: String,
        countryCode: String,
        secureLoginCookie: String
    ): PhoneNumberEvent {
        // On success, the value carried by the result is forwarded with the validate-code title,
        // so the next screen can collect the code.
        when (val result = accountPhoneNumberUseCase.get().initPhoneNumberCreation(
            phoneNumber, countryCode, Purpose.CREATE_PHONE_NUMBER, secureLoginCookie
        )) {
            is ResultOf.Success -> return PhoneNumberEvent.VerifyPhoneNumber(
                result.value.value, R.string.login_account_blocked_new_phone_number_validate_code_title
            )

            is ResultOf.Failure -> return handleAddPhoneNumberError(result.value)
        }
    }

    /**
     * Same loading-then-result sequence as `addPhoneNumber`. On success, `requestId` and
     * `challenge` are echoed back in `PhoneNumberAdded`.
     */
    public fun certifyPhoneNumber(requestId: String, challenge: String) {
        _phoneNumberEvent.value = PhoneNumberEvent.ShowLoading

        viewModelScope.launch {
            _phoneNumberEvent.value = certifyPhoneNumberInternal(
                requestId, challenge, secureLoginCookie
            )
        }
    }

    private suspend fun certifyPhoneNumberInternal(
        requestId: String,
        challenge: String,
        secureLoginCookie: String
    ): PhoneNumberEvent {
        // The use case takes the challenge before the request id, the reverse of this method's
        // parameters.
        when (val result = accountPhoneNumberUseCase.get()
            .certifyPhoneNumberValidation(challenge, requestId, secureLoginCookie)) {
            is ResultOf.Success -> return PhoneNumberEvent.PhoneNumberAdded(requestId, challenge)
            is ResultOf.Failure -> return handleCertifyPhoneNumberError(result.value)
        }
    }

    /**
     * Server-side and technical failures give a generic error snackbar, and network failures give
     * a network snackbar. Conflict, rate limiting and unprocessable entity instead write an inline
     * error into `phoneNumberState`, which also disables continue, and return `HideLoading` so the
     * spinner is dismissed while the field error stays visible.
     */
    @VisibleForTesting
    internal fun handleAddPhoneNumberError(error: InitPhoneNumberCreationFailure): PhoneNumberEvent =
        when (error) {
            InitPhoneNumberCreationFailure.BadRequest,
            InitPhoneNumberCreationFailure.Forbidden,
            InitPhoneNumberCreationFailure.NotFound,
            InitPhoneNumberCreationFailure.ServiceUnavailable,
            InitPhoneNumberCreationFailure.Technical,
            InitPhoneNumberCreationFailure.Unauthorized -> PhoneNumberEvent.ShowSnackbar(
                R.string.login_technical_error,
                style = BrikkeSnackbar.Style.ERROR
            )
            InitPhoneNumberCreationFailure.Network -> PhoneNumberEvent.ShowSnackbar(
                R.string.login_network_error,
                style = BrikkeSnackbar.Style.ERROR
            )
            InitPhoneNumberCreationFailure.Conflict -> {
                setErrorState(
                    shouldDisplayError = true,
                    R.string.login_account_blocked_new_phone_number_number_already_taken_error
                )
                PhoneNumberEvent.HideLoading
            }
            InitPhoneNumberCreationFailure.RateLimiting -> {
                setErrorState(
                    shouldDisplayError = true,
                    R.string.login_account_blocked_new_phone_number_too_many_requests
                )
                PhoneNumberEvent.HideLoading
            }
            InitPhoneNumberCreationFailure.UnprocessableEntity -> {
                setErrorState(
                    shouldDisplayError = true,
                    R.string.login_account_phone_number_invalid_format
                )
                PhoneNumberEvent.HideLoading
            }
        }

    /**
     * Every certification failure maps to a snackbar. The form state is never changed here.
     */
    @VisibleForTesting
    internal fun handleCertifyPhoneNumberError(failure: CertifyPhoneNumberFailure): PhoneNumberEvent =
        when(failure) {
            CertifyPhoneNumberFailure.BadRequest,
            CertifyPhoneNumberFailure.Forbidden,
            CertifyPhoneNumberFailure.MissingVerifiedPhoneNumberPart,
            CertifyPhoneNumberFailure.ServiceUnavailable,
            CertifyPhoneNumberFailure.Technical,
            CertifyPhoneNumberFailure.Unauthorized -> PhoneNumberEvent.ShowSnackbar(
                R.string.login_technical_error,
                style = BrikkeSnackbar.Style.ERROR
            )
            CertifyPhoneNumberFailure.Network -> PhoneNumberEvent.ShowSnackbar(
                R.string.login_network_error,
                style = BrikkeSnackbar.Style.ERROR
            )
        }

    /**
     * Built positionally as no error display and error id 0, meaning no message. Continue is
     * enabled unless the caller passes false.
     */
    private fun setValidState(isContinueEnabled: Boolean = true) {
        handle.set(PHONE_NUMBER_STATE_HANDLE_KEY, PhoneNumberState(isContinueEnabled, false, 0))
    }

    /**
     * An error state always disables continue, whatever `shouldDisplayError` is.
     */
    private fun setErrorState(shouldDisplayError: Boolean, @StringRes errorMessageId: Int) {
        handle.set(
            PHONE_NUMBER_STATE_HANDLE_KEY,
            PhoneNumberState(
                isContinueEnabled = false, shouldDisplayError, errorMessageId
            )
        )
    }

    /**
     * The keys are public so tests can seed and inspect the SavedStateHandle directly.
     */
    public companion object {
        @VisibleForTesting
        public const val PHONE_NUMBER_HANDLE_KEY: String =
            "handle:phoneNumber"

        @VisibleForTesting
        public const val PHONE_NUMBER_STATE_HANDLE_KEY: String =
            "handle:phoneNumberState"

        @VisibleForTesting
        public const val AREA_CODE_STATE_HANDLE_KEY: String =
            "handle:areaCodeState"
    }
}
