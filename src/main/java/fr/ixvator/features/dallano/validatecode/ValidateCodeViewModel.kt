/*
 * Keeps the validate-code screen state in a SavedStateHandle and exposes it as a StateFlow. Every
 * change goes through setState, which writes the handle so that the flow re-emits. On first
 * collection, a default state triggers loading of the initial event and method info, while a saved
 * non-default state is reused. Submitting a code runs the validation use case and then either
 * switches to the biometric fallback or records the returned event and OTP state. Two timers
 * started in init re-enable resend and clear an invalid code after a quiet period.
 */
package fr.ixvator.features.dallano.validatecode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biometric.crypto.BiometricKeyManager
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.biometrictracker.BiometricTracker
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import tracking.BiometricTrackingEvent
import biometric.tracking.FallbackChannel
import biometric.tracking.FallbackOtpAction

/**
 * ViewModel responsible for managing the state and business logic for OTP code validations.
 *
 * @param validateCodeRepository Repository used to request codes.
 * @param biometricTracker Tracker used to record biometric analytics events.
 * @param codeSender Use case that validates the entered code.
 * @param biometricDecryptor Handler that loads the initial event and method information.
 * @param savedStateHandle Handle used to persist the view state and arguments.
 */
@Suppress("TooManyFunctions")
class ValidateCodeViewModel(
    internal val validateCodeRepository: ValidateCodeRepository,
    private val biometricTracker: BiometricTracker,
    private val biometricTrackers: BiometricKeyManager,
    private val codeSender: ValidateCodeUseCase,
    private val biometricDecryptor: ValidateCodeInitialHandler,
    private val biometricSource: ValidateCodeHolder,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The arguments must already be in the handle under this key, otherwise construction throws.
     */
    internal val args = savedStateHandle.get<DallaNoArgs>(ARGUMENTS_LBC_CODE_ARGS)!!
    /**
     * Stays null until a BiometricDecryption event is seen by loadEvent or loadMethodInfo.
     */
    internal var biometricCipherText: String? = null

    /**
     * getStateFlow re-emits whenever HANDLE_STATE is written, so setState is the only way this
     * class changes the flow.
     */
    internal val stateFlow: StateFlow<ValidateCodeState> = savedStateHandle
        .getStateFlow(HANDLE_STATE, ValidateCodeState.DEFAULT)
        .onStart {
            val state = savedStateHandle.get<ValidateCodeState>(HANDLE_STATE) ?: ValidateCodeState.DEFAULT
            // WhileSubscribed restarts the upstream after 3 s without collectors, so onStart can
            // run again. A saved non-default state then avoids a second load.
            if (state != ValidateCodeState.DEFAULT) {
                setState(state)
            } else {
                // Collectors see a loading state at once, before the suspending load returns.
                emit(state.copy(isLoading = true))
                val result = loadEvent()
                setState(
                    state.copy(
                        event = result.event,
                        isLoading = false,
                        methodInfo = result.methodInfo,
                    ),
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(STATE_TIME_OUT_MILLISECOND),
            initialValue = ValidateCodeState.DEFAULT,
        )

    /**
     * Holds the pending clear delay, where 0 means no invalid code is waiting to be cleared.
     */
    private val delayFlow: MutableStateFlow<Long> =
        MutableStateFlow(IS_NOT_INVALID_OTP_CODE)

    internal val cooldownFlow: MutableStateFlow<Long> =
        MutableStateFlow(INITIAL_TIME_IN_MILLIS)

    init {
        // Every state or cooldown emission restarts the quiet period, and the value itself is
        // ignored. For example, when startBiometricFallback writes isResendCodeEnabled = false,
        // resend comes back on 3 s later if nothing else changes.
        stateFlow
            .combine(cooldownFlow) { _, cooldown -> cooldown }
            .observeWithDelay(::enableResendCode)

        // The initial 0 also reaches clearCode after 3 s, which resets the OTP state to its
        // default.
        delayFlow.observeWithDelay(::clearCode)
    }

    /**
     * Runs the initial handler and stores the secret of a BiometricDecryption event before
     * returning the result.
     */
    internal suspend fun loadEvent(): InitialStateResult =
        biometricDecryptor.handle(args).also { result ->
            val event = result.event
            if (event is ValidateCodeState.Event.BiometricDecryption) {
                biometricCipherText = event.secret
            }
        }

    internal suspend fun submitCode(otpCode: String) {
        // Loading is written first, and the method info below is then read from that same state.
        setState(stateFlow.value.copy(isLoading = true))
        val methodInfo = stateFlow.value.methodInfo
        // A missing flag counts as true.
        val mayPerformLegacyEnrollment =
            savedStateHandle.get<Boolean>(IS_BIOMETRIC_ENROLLMENT_POSSIBLE_ARGS) ?: true
        val result = codeSender.validate(
            otpCode = otpCode,
            methodInfoState = methodInfo,
            args = args,
            mayPerformLegacyEnrollment = mayPerformLegacyEnrollment,
        )
        when (val event = result.event) {
            is ValidateCodeState.Event.BiometricFallback -> {
                // With false, BiometricTrackingEvent is tracked instead of a channel action, and
                // no new code is requested.
                startBiometricFallback(shouldResendCode = false)
            }

            else -> {
                val trigger = result.otpState is ValidateCodeState.OtpState.Invalid
                if (trigger) {
                    // clearCode resets the flow to 0, so an invalid code after a clear emits 3000
                    // again and schedules a new clear.
                    delayFlow.update { WAIT_TO_CLEAR_CODE_DURATION }
                }
                // A null otpState in the result keeps the current OTP state.
                setState(
                    stateFlow.value.copy(
                        event = event,
                        otpState = result.otpState ?: stateFlow.value.otpState,
                        isLoading = false,
                    ),
                )
            }
        }
    }

    /**
     * Launches the biometric fallback flow for the provided biometric settings.
     *
     * @param currentMethodInfo Optional biometric state to resolve the fallback from.
     * @param shouldResendCode Whether a new code is sent through the fallback channel.
     */
    internal suspend fun startBiometricFallback(
        currentMethodInfo: ValidateCodeState.MethodInfo = stateFlow.value.methodInfo,
        shouldResendCode: Boolean = true,
    ) {
        // Method info that is not biometric returns at once and leaves state untouched.
        val biometric = currentMethodInfo as? ValidateCodeState.MethodInfo.Biometric ?: return
        val fallback = biometric.fallback
        setState(stateFlow.value.copy(isLoading = true))
        when (shouldResendCode) {
            false -> biometricTracker.track(BiometricTrackingEvent)
            true -> {
                val channel = when (fallback) {
                    is ValidateCodeState.MethodInfo.Biometric.Fallback.SMS -> FallbackChannel.SmsFallback
                    is ValidateCodeState.MethodInfo.Biometric.Fallback.Voice -> FallbackChannel.VoiceFallback
                    is ValidateCodeState.MethodInfo.Biometric.Fallback.Email -> FallbackChannel.EmailFallback
                }
                biometricTracker.track(FallbackOtpAction(channel))
            }
        }
        // The snapshot is taken before the suspending request, so changes made during the request
        // are overwritten by the copy below.
        val state = stateFlow.value
        // The fallback channel replaces the biometric method in state.
        val methodInfo = fallback.toMethodInfo()
        val result = validateCodeRepository.requestFallbackCode(args, shouldResendCode)
        // Resend is disabled here, and the resend observer turns it back on after the quiet
        // period.
        setState(
            state.copy(
                event = result.event.toEvent(isNotFromResend = false),
                isLoading = false,
                methodInfo = methodInfo,
                isResendCodeEnabled = false,
            ),
        )
    }

    /**
     * Only the timing of emissions matters, so the cooldown value is unused.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun enableResendCode(cooldown: Long) {
        setState(stateFlow.value.copy(isResendCodeEnabled = true))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun clearCode(delayMillis: Long) {
        delayFlow.value = IS_NOT_INVALID_OTP_CODE
        setState(stateFlow.value.copy(otpState = ValidateCodeState.DEFAULT.otpState))
    }

    /**
     * Persists the latest state snapshot into [savedStateHandle].
     */
    internal fun setState(state: ValidateCodeState) {
        // This single write both persists the state and feeds stateFlow.
        savedStateHandle[HANDLE_STATE] = state
    }

    /**
     * Calls [clear] with the latest value once it has stayed unchanged for [STATE_TIME_OUT_MILLISECOND].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun Flow<Long>.observeWithDelay(clear: (Long) -> Unit) {
        // Example: values arriving at 0 s and 2 s cancel the first delay and give a single call at
        // 5 s with the later value.
        this.transformLatest { matrix ->
            delay(STATE_TIME_OUT_MILLISECOND)
            emit(matrix)
        }.onEach(clear).launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Leaves isLoading false in the handle when the view model is cleared.
        setState(stateFlow.value.copy(isLoading = false))
    }

    private companion object {
        const val HANDLE_STATE = "handle:state"
        const val ARGUMENTS_LBC_CODE_ARGS = "arguments:dallaNoArgs"
        const val IS_BIOMETRIC_ENROLLMENT_POSSIBLE_ARGS = "arguments:isBiometricEnrollmentPossible"
        /**
         * Serves both as the stateIn stop timeout and as the quiet period in observeWithDelay.
         */
        const val STATE_TIME_OUT_MILLISECOND = 3_000L
        const val IS_NOT_INVALID_OTP_CODE = 0L
        const val INITIAL_TIME_IN_MILLIS = 30_000L
        const val WAIT_TO_CLEAR_CODE_DURATION = 3_000L
    }
}
