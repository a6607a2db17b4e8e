/*
 * Drives a bottom sheet where the user enters a mobile phone number, has it created on the
 * account, then verifies it with a challenge. All screen state lives in the SavedStateHandle under
 * STATE_HANDLE_KEY; every change goes through updateState, and the public state StateFlow reflects
 * it. The expected order is onPhoneNumberChanged while typing, then initPhoneNumberCreation, whose
 * success emits a VerifyPhoneNumber event, then onPhoneNumberVerified with the challenge and
 * request id, with onEventConsumed called after each event is handled. Area codes load separately
 * into areaCodeState, and every tracking call carries the section derived once from the caller
 * stored in the handle.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.i18n.phonenumbers.PhoneNumberUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import fr.ixvator.core.common.Purpose
import fr.ixvator.features.phonenumberbottomsheetinput.entities.AreaCodeState
import fr.ixvator.features.phonenumberbottomsheetinput.entities.toOriginalSection
import fr.ixvator.features.phonenumberbottomsheetinput.entities.toError
import fr.ixvator.features.phonenumberbottomsheetinput.entities.toEvent
import fr.ixvator.features.phonenumberbottomsheetinput.entities.isConsideredAsCorrect
import fr.ixvator.libraries.areacodeselector.AreaCode
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.PhoneNumberBottomSheetInputTracking
import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal.OriginalSection
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.ignored
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountusecase.AccountUseCase
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectState
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.user.SaveUserUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PhoneNumberBottomSheetInputViewModel @AssistedInject constructor(
    private val phoneNumberChecker: PhoneNumberChecker,
    private val accountPhoneNumberUseCase: AccountPhoneNumberUseCase,
    private val phoneNumberCollectUseCase: PhoneNumberCollectUseCase,
    private val phoneNumberBottomSheetInputTracking: PhoneNumberBottomSheetInputTracking,
    private val accountUseCase: AccountUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val getCountryCodeListUseCase: GetCountryCodeListUseCase,
    @Assisted private val handle: SavedStateHandle,
    @Dispatcher(Dispatcher.Type.Default) defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Read once at construction. If the handle holds no caller under ORIGINAL_CALLER_HANDLE_KEY,
     * OriginalCaller.Other is used, so every tracking call still gets a section.
     */
    private val originalSection: OriginalSection =
        (handle.get<OriginalCaller>(ORIGINAL_CALLER_HANDLE_KEY) ?: OriginalCaller.Other).toOriginalSection()

    /**
     * The country code list is fetched on the default dispatcher only when the first collector
     * subscribes. With Lazily sharing it then stays active in viewModelScope, and collectors see
     * the default AreaCodeState() until the list arrives.
     */
    val areaCodeState: StateFlow<AreaCodeState> = AreaCodesFlow(flow { emit(getCountryCodeListUseCase()) })
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.Lazily, AreaCodeState())

    /**
     * Backed by the saved state handle, so values written by updateState appear here. Before any
     * write it holds DEFAULT.
     */
    val state: StateFlow<PhoneNumberBottomSheetInputState> = handle.getStateFlow(
        key = STATE_HANDLE_KEY,
        initialValue = PhoneNumberBottomSheetInputState.DEFAULT
    )

    init {
        // Runs on every creation of this ViewModel, so each new instance reports the page as
        // appeared again.
        phoneNumberBottomSheetInputTracking.trackPageAppeared(
            originalSection = originalSection
        )
    }

    override fun onCleared() {
        // Coroutines in viewModelScope are cancelled at this point, so their own final writes that
        // end loading never happen. This stores isLoading = false in their place.
        updateState(state.value.copy(isLoading = false))
    }

    fun onEventConsumed() {
        // Resets the one-shot event to None, so the same event is not handled again when the state
        // is collected anew.
        updateState(state.value.copy(event = PhoneNumberBottomSheetInputState.Event.None))
    }

    fun onPhoneNumberChanged(number: String) {
        // Checks the raw input against the selected area code's country code and accepts mobile
        // numbers only. For example, a valid fixed-line number gives false.
        val isPhoneNumberValid = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
            phoneNumber = number,
            countryCode = requireNotNull(state.value).areaCode.countryCode,
            phoneNumberTypes = PhoneNumberUtil.PhoneNumberType.MOBILE,
        )
        // Each edit also clears any error left by a failed creation or certification.
        updateState(
            state.value.copy(
                isConsideredAsCorrect = isPhoneNumberValid,
                error = PhoneNumberBottomSheetInputState.Error.None,
            )
        )
    }

    /**
     * The default is read from the state at call time, so it follows the latest onAreaCodeSelected
     * unless the caller passes a country code.
     */
    fun initPhoneNumberCreation(
        phoneNumber: String,
        countryCode: Int = requireNotNull(state.value).areaCode.countryCode,
    ) {
        // An empty number is ignored without touching the state, so neither loading nor an error
        // is shown.
        if (phoneNumber.isNotEmpty()) {
            // Set before launching, so loading shows at once and stays on while the request runs.
            updateState(state.value.copy(isLoading = true))
            viewModelScope.launch {
                val result = accountPhoneNumberUseCase.initPhoneNumberCreation(
                    phoneNumber = phoneNumber,
                    countryCode = countryCode.toString(),
                    purpose = Purpose.CREATE_PHONE_NUMBER_BOTTOM_SHEET,
                )
                if (result is ResultOf.Success) {
                    phoneNumberBottomSheetInputTracking.trackPhoneNumberCreationSuccessful(
                        originalSection = originalSection
                    )
                    // The success result carries the masked number at value.value. It is passed
                    // along in the VerifyPhoneNumber event while loading ends.
                    updateState(
                        state.value.copy(
                            isLoading = false,
                            event = PhoneNumberBottomSheetInputState.Event.VerifyPhoneNumber(
                                maskedPhoneNumber = result.value.value,
                            )
                        )
                    )
                } else if (result is ResultOf.Failure) {
                    handlePhoneNumberCreationFailure(result.value)
                }
            }
        }
    }

    fun onPhoneNumberVerified(challenge: String, requestId: String) {
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            val result = accountPhoneNumberUseCase.certifyPhoneNumberValidation(
                challenge = challenge,
                requestId = requestId,
            )
            if (result is ResultOf.Success) {
                // Steps run in order: mark collection done, track, refresh the stored personal
                // data, and only then end loading and emit PhoneNumberVerified. Because of this
                // order, loading also covers the account read and the save.
                phoneNumberCollectUseCase.setPhoneNumberHasBeenCollected(
                    phoneNumberCollect = PhoneNumberCollectState.DoneCollecting
                )
                phoneNumberBottomSheetInputTracking.trackPhoneNumberAdded(
                    originalSection = originalSection
                )
                updatePersonalData()
                updateState(
                    state.value.copy(
                        isLoading = false,
                        event = PhoneNumberBottomSheetInputState.Event.PhoneNumberVerified,
                        editionState = PhoneNumberBottomSheetInputState.EditionState.Added,
                    )
                )
            } else if (result is ResultOf.Failure) {
                handleCertifyPhoneNumberFailure(result.value)
            }
        }
    }

    fun onAreaCodeSelected(areaCode: AreaCode) {
        // Only the area code is replaced. isConsideredAsCorrect keeps the result computed for the
        // previous country until the number changes again.
        val newAreaCode = PhoneNumberBottomSheetInputState.AreaCode.toAreaCode(areaCode)
        updateState(state.value.copy(areaCode = newAreaCode))
    }

    // Copies the account's main and verified phone numbers into the locally stored user, then saves it
    private suspend fun updatePersonalData() {
        // A failed account read is ignored, so verification still ends as a success. In that case
        // the local user is neither changed nor saved.
        when (val result = accountUseCase.readAccount()) {
            is ResultOf.Success -> {
                val user = result.value
                val mainPhoneNumber = user.personalData?.mainPhoneNumber
                val verifiedPhoneNumber = user.personalData?.verifiedPhoneNumber

                // The stored user's phones map is changed in place. If personalData or phones is
                // null, nothing is copied but the user is still saved. Existing main and verified
                // entries are overwritten, with null where the account lacks a number.
                getUserUseCase().account.personalData?.phones?.apply {
                    putAll(
                        mapOf(
                            "main" to mainPhoneNumber,
                            "verified" to verifiedPhoneNumber,
                        )
                    )
                }

                saveUserUseCase()
            }

            is ResultOf.Failure -> ignored
        }
    }

    /**
     * Records the failure's error code, then rebuilds the state keeping only the area code and
     * edition state from the current one. Correctness, event and error all come from the failure,
     * and loading ends.
     */
    fun handlePhoneNumberCreationFailure(
        failure: InitPhoneNumberCreationFailure,
    ) {
        phoneNumberBottomSheetInputTracking.trackPhoneNumberCreationFailed(
            originalSection = originalSection,
            errorCode = failure.errorCode
        )

        updateState(
            PhoneNumberBottomSheetInputState(
                areaCode = state.value.areaCode,
                isConsideredAsCorrect = failure.isConsideredAsCorrect(),
                event = failure.toEvent(),
                error = failure.toError(),
                editionState = state.value.editionState,
                isLoading = false,
            )
        )
    }

    /**
     * Unlike creation failures, certification failures are not tracked and do not change
     * correctness. The input stays marked correct, and only the event and error come from the
     * failure.
     */
    private fun handleCertifyPhoneNumberFailure(
        failure: CertifyPhoneNumberFailure,
    ) {
        updateState(
            PhoneNumberBottomSheetInputState(
                areaCode = state.value.areaCode,
                isConsideredAsCorrect = true,
                event = failure.toEvent(),
                error = failure.toError(),
                editionState = state.value.editionState,
                isLoading = false,
            )
        )
    }

    /**
     * Single write path for screen state: setting this key in the handle is what updates the state
     * StateFlow.
     */
    fun updateState(state: PhoneNumberBottomSheetInputState) = handle.set(STATE_HANDLE_KEY, state)

    @AssistedFactory
    interface Factory {
        // Only the SavedStateHandle is supplied at creation; every other dependency comes from
        // injection.
        fun create(@Assisted handle: SavedStateHandle): PhoneNumberBottomSheetInputViewModel
    }

    companion object {
        /**
         * The whole screen state is stored under this key, and the caller's section is read from
         * ORIGINAL_CALLER_HANDLE_KEY.
         */
        const val STATE_HANDLE_KEY = "handle:state"
        const val ORIGINAL_CALLER_HANDLE_KEY = "handle:originalCaller"
    }
}
