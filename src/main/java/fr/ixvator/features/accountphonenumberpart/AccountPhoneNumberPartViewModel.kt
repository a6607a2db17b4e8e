/*
 * Runs a Hilt view model for a phone-number screen that loads country codes and the account's
 * current number, then routes form validation and challenge results into addition, update or
 * certification calls on the phone number use case. Each step builds a reducer action from the
 * current state and an outcome, and writes the resulting state into the SavedStateHandle through
 * updateState. The public state flow is read back from that same key, so the screen state survives
 * process recreation. Asynchronous work is launched on the main-immediate dispatcher through a
 * private invoke extension on viewModelScope. After a successful certification, the account is
 * read again and the stored user's phones map is refreshed before the new state is reduced.
 */
package fr.ixvator.features.accountphonenumberpart

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.core.common.Purpose
import fr.ixvator.features.accountphonenumberpart.entities.AreaCodeState
import fr.ixvator.features.accountphonenumberpart.entities.toAreaCodes
import fr.ixvator.features.accountphonenumberpart.tracker.AccountPhoneNumberPartTrackerHandler
import fr.ixvator.features.accountphonenumberpart.tracker.OriginalSection
import fr.ixvator.features.accountphonenumberpart.tracker.SecurityLevel
import fr.ixvator.features.accountphonenumberpart.tracker.TrackerAction
import fr.ixvator.features.dallano.args.DallaNoResult
import areacode2.AreaCode
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.ignored
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.usecases.accountusecase.AccountUseCase
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.user.SaveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
internal class AccountPhoneNumberPartViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val reducer: AccountPhoneNumberPartStateReducer,
    private val phoneNumberUseCase: AccountPhoneNumberUseCase,
    private val accountUseCase: Lazy<AccountUseCase>,
    private val getUserUseCase: Lazy<GetUserUseCase>,
    private val savedUserUseCase: Lazy<SaveUserUseCase>,
    private val trackerHandler: AccountPhoneNumberPartTrackerHandler,
    private val getCountryCodeListUseCase: GetCountryCodeListUseCase,
    @Dispatcher(Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher,
    @Dispatcher(Dispatcher.Type.MainImmediate) private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Backed by the SavedStateHandle entry under STATE_HANDLE_KEY, so updateState is the only
     * writer; it starts at DEFAULT when nothing has been saved yet.
     */
    @VisibleForTesting
    public val state: StateFlow<AccountPhoneNumberPartState> = savedStateHandle.getStateFlow(
        key = STATE_HANDLE_KEY,
        initialValue = AccountPhoneNumberPartState.DEFAULT
    )

    /**
     * Kept in saved state so that a recreated view model can tell the user had already typed
     * something, which makes init skip the initial retrieve.
     */
    private var inputPhoneNumber: String by savedStateHandle.nonNullableProperty(
        key = "inputPhoneNumber",
        default = { "" }
    )

    /**
     * Held in a plain MutableStateFlow rather than in saved state, so init reloads the area codes
     * each time the view model is created.
     */
    private val mutableAreaCodeState = MutableStateFlow(AreaCodeState())
    val areaCodeState = mutableAreaCodeState.asStateFlow()

    /**
     * Reads the navigation argument on every access; the lookup over entries only returns a
     * non-null stored value unchanged, and a missing value falls back to MyAccount.
     */
    private val trackerOriginalSection: OriginalSection
        get() {
            val originalSection: OriginalSection? = savedStateHandle["intent:originalSection"]
            return OriginalSection.entries.find { it == originalSection }
                ?: OriginalSection.MyAccount
        }

    /**
     * Same lookup as trackerOriginalSection, falling back to Unknown when the argument is absent.
     */
    private val trackerSecurityLevel: SecurityLevel
        get() {
            val securityLevel: SecurityLevel? = savedStateHandle["intent:securityLevel"]
            return SecurityLevel.entries.find { it == securityLevel } ?: SecurityLevel.Unknown
        }

    init {
        // Loading is written synchronously before the coroutine starts, so the first value
        // collected from state already carries the loading flag.
        updateState(reducer(ReduceAction.Loading(isLoading = true, state = state.value)))

        viewModelScope.launch {

            // tracker
            launch {
                trackerHandler(
                    TrackerAction.ScreenDisplayed(
                        originalSection = trackerOriginalSection,
                        securityLevel = trackerSecurityLevel
                    )
                )
            }

            // The list is built and converted on the default dispatcher, and the result is
            // assigned back on viewModelScope's context.
            mutableAreaCodeState.value = withContext(defaultDispatcher) {
                AreaCodeState(getCountryCodeListUseCase().toAreaCodes())
            }

            val existingPhoneNumber = state.value.existingPhoneNumber
            // The initial retrieve runs only when no existing number was restored and nothing was
            // typed; for example, a restored None state with a non-empty inputPhoneNumber skips it
            // and only clears loading.
            if (existingPhoneNumber is AccountPhoneNumberPartState.ExistingPhoneNumber.None && inputPhoneNumber.isEmpty()) {
                // Must come after the area codes are loaded, because
                // retrieveInitialPhoneNumberState reads areaCodeState.
                updateState(retrieveInitialPhoneNumberState())
            } else {
                updateState(reducer(ReduceAction.Loading(isLoading = false, state = state.value)))
            }
        }
    }

    @VisibleForTesting
    public override fun onCleared() {
        // Clears the loading flag in the persisted state when the view model goes away.
        updateState(reducer(ReduceAction.Loading(isLoading = false, state = state.value)))
    }

    fun onEventConsumed() {
        // The UI calls this once it has handled an event, and the reducer produces the state that
        // follows.
        updateState(reducer(ReduceAction.ReduceFromEventConsumed(state = state.value)))
    }

    /**
     * Update the input of the phone number field
     * without calling any other API
     */
    fun onPhoneNumberChanged(phoneNumber: String, countryCode: String) {
        // Stored before reducing so that init's emptiness check sees the typed value after
        // recreation.
        inputPhoneNumber = phoneNumber

        updateState(
            reducer(
                ReduceAction.ReduceFromInput(
                    areaCode = countryCode.toInt(),
                    phoneNumber = phoneNumber,
                    state = state.value
                )
            )
        )
    }

    fun onValidateForm(phoneNumber: String, countryCode: String, challenge: String, requestId: String) {
        // Loading is set synchronously before any branch launches its coroutine.
        updateState(reducer(ReduceAction.Loading(isLoading = true, state = state.value)))

        // None starts an addition, an unverified Entity starts an update without using the form
        // values, and a verified Entity updates directly with the given challenge and requestId.
        when (val existingPhoneNumber =
            state.value.existingPhoneNumber) {
            is AccountPhoneNumberPartState.ExistingPhoneNumber.None -> {
                initPhoneNumberAddition(countryCode, phoneNumber)
            }

            is AccountPhoneNumberPartState.ExistingPhoneNumber.Entity -> {
                when (existingPhoneNumber.isVerified) {
                    false -> {
                        // The init call takes no arguments, so phoneNumber and countryCode are not
                        // used on this path.
                        initPhoneNumberUpdate()
                    }

                    true -> updatePhoneNumber(challenge, requestId, countryCode, phoneNumber)
                }
            }
        }
    }

    fun onDallaNoResult(dallaNoResult: DallaNoResult) {
        when (dallaNoResult) {
            is DallaNoResult.Cancelled -> { // nothing
            }

            is DallaNoResult.Success -> {
                val challenge = dallaNoResult.challenge

                // A Success without a challenge is ignored entirely, and no loading state is
                // shown.
                challenge?.let { challengeValue ->

                    updateState(reducer(ReduceAction.Loading(isLoading = true, state = state.value)))

                    // Uses the same three-way split as onValidateForm, but here it certifies or
                    // records the challenge that came back.
                    when (val existingPhoneNumber = state.value.existingPhoneNumber) {
                        is AccountPhoneNumberPartState.ExistingPhoneNumber.None -> {
                            certifyPhoneNumberAddition(
                                dallaNoResult.requestId,
                                challengeValue,
                                (state.value.existingPhoneNumber as AccountPhoneNumberPartState.ExistingPhoneNumber.None).areaCode
                            )
                        }

                        is AccountPhoneNumberPartState.ExistingPhoneNumber.Entity -> {
                            when (existingPhoneNumber.isVerified) {
                                true -> certifyPhoneNumberUpdate(
                                    dallaNoResult.requestId,
                                    challengeValue,
                                    (state.value.existingPhoneNumber as AccountPhoneNumberPartState.ExistingPhoneNumber.Entity).areaCode
                                )

                                false -> {
                                    // No use case is called on this path; the reducer receives the
                                    // challenge, the request id and the existing entity.
                                    updateState(
                                        reducer(
                                            ReduceAction.ReduceFromCurrentPhoneNumberVerified(
                                                state = state.value,
                                                challenge = challengeValue,
                                                requestId = dallaNoResult.requestId,
                                                existingPhoneNumber = existingPhoneNumber
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Suspends on retrievePhoneNumber and reads state and areaCodeState at call time, so the area
     * codes must already be loaded.
     */
    @VisibleForTesting
    public suspend fun retrieveInitialPhoneNumberState(): AccountPhoneNumberPartState = reducer(
        ReduceAction.ReduceFromRetrieveResult(
            state = state.value,
            areaCodeList = areaCodeState.value(),
            resultPhoneNumber = phoneNumberUseCase.retrievePhoneNumber()
        )
    )

    private fun initPhoneNumberAddition(countryCode: String, phoneNumber: String) {
        viewModelScope.invoke {
            // The state is captured before the suspending call, and the result is reduced onto
            // that snapshot rather than onto a value read afterwards.
            val currentState = state.value
            val result = phoneNumberUseCase.initPhoneNumberCreation(
                phoneNumber = phoneNumber,
                areaCode = countryCode,
                purpose = Purpose.CREATE_PHONE_NUMBER
            )
            updateState(
                reducer(
                    ReduceAction.ReduceFromInitPhoneNumberAddition(
                        state = currentState,
                        resultInitAddition = result
                    )
                )
            )
        }
    }

    /**
     * Initialize the phone number updating
     * The update will be request next
     */
    @VisibleForTesting
    public fun initPhoneNumberUpdate() {
        viewModelScope.invoke {
            // Same snapshot-then-reduce order as initPhoneNumberAddition.
            val currentState = state.value
            val result = phoneNumberUseCase.initPhoneNumberUpdate()
            updateState(
                reducer(
                    ReduceAction.ReduceFromInitPhoneNumberUpdate(
                        state = currentState,
                        resultInitUpdate = result
                    )
                )
            )
        }
    }

    /**
     * update phone number if already verified
     */
    private fun updatePhoneNumber(challenge: String, requestId: String, countryCode: String, phoneNumber: String) {
        updateState(reducer(ReduceAction.Loading(isLoading = true, state = state.value)))

        viewModelScope.invoke {
            // The snapshot is taken after the loading flag set just above, so the reduce starts
            // from a loading state.
            val currentState = state.value
            val result = phoneNumberUseCase.torvaDorUpdate(
                challenge = challenge,
                requestId = requestId,
                phoneNumber = phoneNumber,
                areaCode = countryCode
            )

            updateState(
                reducer(
                    ReduceAction.ReduceFromUpdatePhoneNumberResult(
                        state = currentState,
                        resultUpdatePhoneNumber = result
                    )
                )
            )
        }
    }

    private fun certifyPhoneNumberUpdate(requestId: String, challenge: String, areaCode: AreaCode) {
        viewModelScope.invoke {
            val result = phoneNumberUseCase.certifyPhoneNumberUpdate(challenge, requestId)

            // Tracking and the local refresh run only on success and before the state update, so
            // the new state is emitted after the stored user has been refreshed; a failure goes
            // straight to the reduce.
            when (result) {
                is ResultOf.Success<CertifyPhoneNumberSuccess, *> -> {
                    trackerHandler(
                        TrackerAction.PhoneNumberChanged(
                            originalSection = trackerOriginalSection,
                            securityLevel = trackerSecurityLevel
                        )
                    )
                    updateLocalPhoneNumber()
                }

                is ResultOf.Failure<*> -> {}
            }

            // Unlike the init methods, this reduces onto state.value read after the suspending
            // calls.
            updateState(
                reducer(
                    ReduceAction.ReduceFromCertifyUpdate(
                        areaCode = areaCode,
                        certifyResult = result,
                        state = state.value
                    )
                )
            )
        }
    }

    private fun certifyPhoneNumberAddition(requestId: String, challenge: String, areaCode: AreaCode) {
        viewModelScope.invoke {
            // Mirrors certifyPhoneNumberUpdate but calls certifyPhoneNumberValidation, and it
            // still reduces through ReduceFromCertifyUpdate.
            val result = phoneNumberUseCase.certifyPhoneNumberValidation(challenge, requestId)

            when (result) {
                is ResultOf.Success<CertifyPhoneNumberSuccess, *> -> {
                    trackerHandler(
                        TrackerAction.PhoneNumberChanged(
                            originalSection = trackerOriginalSection,
                            securityLevel = trackerSecurityLevel
                        )
                    )
                    updateLocalPhoneNumber()
                }

                is ResultOf.Failure<*> -> {}
            }

            updateState(
                reducer(
                    ReduceAction.ReduceFromCertifyUpdate(
                        areaCode = areaCode,
                        certifyResult = result,
                        state = state.value
                    )
                )
            )
        }
    }

    /**
     * Assigning the key pushes the value to the state flow obtained from getStateFlow.
     */
    private fun updateState(state: AccountPhoneNumberPartState) {
        savedStateHandle[STATE_HANDLE_KEY] = state
    }

    private suspend fun updateLocalPhoneNumber() {
        // The dependency is Lazy, so get() creates the account use case on first use here.
        when (val result = accountUseCase.get().readAccount()) {
            is ResultOf.Success -> {
                val mainPhoneNumber = result.value.personalData?.mainPhoneNumber
                val verifiedPhoneNumber = result.value.personalData?.verifiedPhoneNumber
                // Both entries are written even when their values are null; if personalData or
                // phones is null nothing is written, but SaveUserUseCase is still invoked.
                getUserUseCase.get().invoke().account.personalData?.phones?.putAll(
                    mapOf(
                        "main" to mainPhoneNumber,
                        "verified" to verifiedPhoneNumber
                    )
                )
                savedUserUseCase.get().invoke()
            }

            is ResultOf.Failure -> ignored
        }
    }

    /**
     * Lets viewModelScope { } launch on the main-immediate dispatcher; init's own launch does not
     * use it.
     */
    private operator fun CoroutineScope.invoke(
        block: suspend CoroutineScope.() -> Unit
    ) = launch(mainDispatcher, block = block)

    companion object {
        @VisibleForTesting
        const val STATE_HANDLE_KEY = "handle:state"
    }
}
