/*
 * Drives a phone-number entry form: the user types a number and picks an area code, a creation
 * request is sent, and the request is then certified with a challenge. The typed number, the
 * chosen area code and the form state are kept in the SavedStateHandle. The form state and area
 * code are exposed as LiveData backed by that handle, while one-shot UI events go through a
 * separate event stream. The calls are meant to run in order: onPhoneNumberChanged stores the
 * number, initPhoneNumberCreation sends it and emits a request id, and certifyPhoneNumber uses
 * that id to finish.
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
import fr.ixvator.features.login.entities.SuggestPhoneNumberEvent
import fr.ixvator.features.login.entities.SuggestPhoneNumberState
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class SuggestPhoneNumberViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val accountPhoneNumberUseCase: AccountPhoneNumberUseCase
) : ViewModel() {

    /**
     * Private writable event source; phoneNumberUiEvent exposes it read-only. The writes inside
     * launch run on the main thread because viewModelScope uses the main dispatcher.
     */
    private val _phoneNumberUiEvent = SingleLiveEvent<SuggestPhoneNumberEvent>()

    /**
     * Each read returns the handle's LiveData for this key. The disabled default applies only
     * while the key is unset, and every setValidState or setErrorState write updates it.
     */
    val phoneNumberUiState: LiveData<SuggestPhoneNumberState>
        get() = handle.getLiveData(
            PHONE_NUMBER_STATE_HANDLE_KEY,
            SuggestPhoneNumberState(isContinueEnabled = false)
        )

    val phoneNumberUiEvent: LiveData<SuggestPhoneNumberEvent>
        get() = _phoneNumberUiEvent

    /**
     * Falls back to France while no area code has been stored.
     */
    val areaCodeState: LiveData<AreaCode>
        get() = handle.getLiveData(AREA_CODE_STATE_HANDLE_KEY, AreaCode.France)

    /**
     * The raw number is saved even when it fails validation, so initPhoneNumberCreation sends
     * whatever was typed last. The country code string is turned into an Int, so a code of "44"
     * becomes 44, and a non-numeric code would throw. Only numbers the checker accepts as MOBILE
     * count as valid.
     */
    fun onPhoneNumberChanged(number: String?, shouldDisplayError: Boolean) {
        handle[PHONE_NUMBER_HANDLE_KEY] = number
        val isMobileNumber = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
            number = number,
            regionCode = (handle.get<AreaCode>(AREA_CODE_STATE_HANDLE_KEY) ?: AreaCode.France).countryCode.code.toInt(),
            type = PhoneNumberUtil.PhoneNumberType.MOBILE
        )
        // A valid number clears the error and enables continue. Otherwise continue is disabled and
        // the bad-format message is stored, but it is shown only when shouldDisplayError is true,
        // which lets the caller validate silently while typing.
        if (isMobileNumber) {
            setValidState()
        } else if (!isMobileNumber) {
            setErrorState(shouldDisplayError, R.string.login_suggest_phone_number_bad_format_error)
        }
    }

    /**
     * The stored number is kept, but the state is reset to no error with continue disabled, so
     * onPhoneNumberChanged must run again to re-validate under the new area code.
     */
    fun updateAreaCode(areaCode: AreaCode) {
        handle[AREA_CODE_STATE_HANDLE_KEY] = areaCode
        setValidState(false)
    }

    fun initPhoneNumberCreation() {
        // Returns without emitting any event when no number has been stored yet.
        val phoneNumberHandle = handle.get<String>(PHONE_NUMBER_HANDLE_KEY) ?: return

        val countryCode = areaCodeState.value?.countryCode?.code ?: AreaCode.France.countryCode.code

        // Loading is shown before the request, and each result path below either replaces it with
        // another event or hides it.
        _phoneNumberUiEvent.value = SuggestPhoneNumberEvent.ShowLoading

        viewModelScope.launch {
            val phoneNumberCreationResult = accountPhoneNumberUseCase.initPhoneNumberCreation(
                phoneNumber = phoneNumberHandle,
                countryCode = countryCode,
                purpose = Purpose.CREATE_PHONE_NUMBER_SUGGEST_LOGIN
            )

            if (phoneNumberCreationResult is ResultOf.Failure) {
                handleInitPhoneNumberCreationFailure(failure = phoneNumberCreationResult.value)
            }

            if (phoneNumberCreationResult is ResultOf.Success) {
                // The requestId must be passed back, together with the user's challenge, to
                // certifyPhoneNumber.
                _phoneNumberUiEvent.value = SuggestPhoneNumberEvent.VerifyPhoneNumber(
                    phoneNumberCreationResult.value.requestId,
                    R.string.login_suggest_phone_number_verify_phone_number_title
                )
            }
        }
    }

    fun certifyPhoneNumber(requestId: String, challenge: String) {
        _phoneNumberUiEvent.value = SuggestPhoneNumberEvent.ShowLoading
        viewModelScope.launch {
            // The use case takes the challenge first and the requestId second, the reverse of this
            // method's parameters.
            val certifyPhoneNumberValidationResult = accountPhoneNumberUseCase.certifyPhoneNumberValidation(challenge, requestId)
            if (certifyPhoneNumberValidationResult is ResultOf.Success) {
                _phoneNumberUiEvent.value = SuggestPhoneNumberEvent.PhoneNumberAdded
            } else if (certifyPhoneNumberValidationResult is ResultOf.Failure) {
                handleCertifyPhoneNumberFailure(certifyPhoneNumberValidationResult.value)
            }
        }
    }

    /**
     * Conflict and UnprocessableEntity keep the user on the form: loading is hidden and an inline
     * error is shown with continue disabled. Every other failure emits an error snackbar and sends
     * no HideLoading event.
     */
    fun handleInitPhoneNumberCreationFailure(failure: InitPhoneNumberCreationFailure) {
        when (failure) {
            InitPhoneNumberCreationFailure.Network -> _phoneNumberUiEvent.value =
                SuggestPhoneNumberEvent.ShowSnackbar(R.string.login_network_error, BrikkeSnackbar.Style.ERROR)
            InitPhoneNumberCreationFailure.Conflict -> {
                _phoneNumberUiEvent.value = SuggestPhoneNumberEvent.HideLoading
                setErrorState(true, R.string.login_suggest_phone_number_already_taken_error)
            }
            InitPhoneNumberCreationFailure.UnprocessableEntity -> {
                _phoneNumberUiEvent.value = SuggestPhoneNumberEvent.HideLoading
                setErrorState(true, R.string.login_suggest_phone_number_bad_format_error)
            }
            InitPhoneNumberCreationFailure.RateLimiting -> _phoneNumberUiEvent.value =
                SuggestPhoneNumberEvent.ShowSnackbar(R.string.login_suggest_phone_number_rate_limiting_error, BrikkeSnackbar.Style.ERROR)
            InitPhoneNumberCreationFailure.Technical,
            InitPhoneNumberCreationFailure.Forbidden,
            InitPhoneNumberCreationFailure.BadRequest,
            InitPhoneNumberCreationFailure.NotFound,
            InitPhoneNumberCreationFailure.ServiceUnavailable,
            InitPhoneNumberCreationFailure.Unauthorized -> _phoneNumberUiEvent.value =
                SuggestPhoneNumberEvent.ShowSnackbar(R.string.login_technical_error, BrikkeSnackbar.Style.ERROR)
        }
    }

    fun handleCertifyPhoneNumberFailure(failure: CertifyPhoneNumberFailure) {
        when (failure) {
            // This failure is handled the same way as a successful certification.
            CertifyPhoneNumberFailure.MissingVerifiedPhoneNumberPart -> _phoneNumberUiEvent.value =
                    SuggestPhoneNumberEvent.PhoneNumberAdded
            CertifyPhoneNumberFailure.Network -> _phoneNumberUiEvent.value =
                SuggestPhoneNumberEvent.ShowSnackbar(R.string.login_network_error, BrikkeSnackbar.Style.ERROR)

            CertifyPhoneNumberFailure.BadRequest,
            CertifyPhoneNumberFailure.Forbidden,
            CertifyPhoneNumberFailure.ServiceUnavailable,
            CertifyPhoneNumberFailure.Technical,
            CertifyPhoneNumberFailure.Unauthorized -> _phoneNumberUiEvent.value =
                SuggestPhoneNumberEvent.ShowSnackbar(R.string.login_technical_error, BrikkeSnackbar.Style.ERROR)
        }
    }

    /**
     * An errorMessageResId of 0 marks that no error message is set. The default enables continue,
     * while updateAreaCode passes false.
     */
    fun setValidState(isContinueEnabled: Boolean = true) {
        handle[PHONE_NUMBER_STATE_HANDLE_KEY] = SuggestPhoneNumberState(
            isContinueEnabled = isContinueEnabled,
            shouldDisplayError = false, errorMessageResId = 0
        )
    }

    /**
     * Continue is always disabled here, and the message is kept even when shouldDisplayError is
     * false.
     */
    fun setErrorState(shouldDisplayError: Boolean, @StringRes errorMessageId: Int) {
        handle[PHONE_NUMBER_STATE_HANDLE_KEY] = SuggestPhoneNumberState(
            isContinueEnabled = false,
            shouldDisplayError = shouldDisplayError,
            errorMessageResId = errorMessageId
        )
    }

    /**
     * SavedStateHandle keys for the form state, the typed number and the chosen area code.
     */
    companion object {
        @VisibleForTesting
        const val PHONE_NUMBER_STATE_HANDLE_KEY = "handle:phoneNumberState"

        @VisibleForTesting
        const val PHONE_NUMBER_HANDLE_KEY = "handle:phoneNumber"

        @VisibleForTesting
        const val AREA_CODE_STATE_HANDLE_KEY = "handle:areaCodeState"
    }
}
