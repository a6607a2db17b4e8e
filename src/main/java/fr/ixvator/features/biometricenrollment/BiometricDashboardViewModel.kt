/*
 * Keeps the dashboard state in a SavedStateHandle under STATE_KEY and exposes it as a StateFlow.
 * Every change goes through setState, which writes to the handle, and the flow picks it up from
 * there. When collection starts from the default state, the state is either marked unavailable, if
 * enrollment is not Enrolled, or set to loading while the user's registration is fetched. The init
 * block tracks the onboarding display once and turns each non-null data store value into an Otp
 * event. The handler classes call setState and the two handle methods to apply their results.
 */
package fr.ixvator.features.biometricenrollment

import account.RegistrationStatus
import account.StatusNetworkFailure
import account.StatusTechnicalFailure
import accountsession.AccountSessionType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biometricstatus.BiometricStatusProvider
import biometrictracking.OnboardingDisplayedTracking
import com.google.android.gms.internal.ads.Ns_2
import datastore.LocalDataStore
import enrollment.EnrollmentStatus
import fr.ixvator.libraries.biometrictracker.BiometricTracker
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BiometricDashboardViewModel(
    val biometricTracker: BiometricTracker,
    private val enrollmentStatus: BiometricStatusProvider,
    private val savedStateHandle: SavedStateHandle,
    val biometricToggle: BiometricKeyRegistrar,
    val enrollmentService: Ns_2,
    private val dataStore: LocalDataStore<DallaNoSender>
) : ViewModel() {

    /**
     * stateIn with WhileSubscribed keeps the upstream, and so onStart, running for 3000 ms after
     * the last subscriber leaves. After that the upstream stops, and the next subscriber runs
     * onStart again.
     */
    val stateFlow: StateFlow<BiometricDashboardState> =
        savedStateHandle.getStateFlow(STATE_KEY, BiometricDashboardState.DEFAULT)
            .onStart {
                // The handle is read directly, with DEFAULT as the fallback when nothing is stored
                // under STATE_KEY.
                val state = savedStateHandle.get<BiometricDashboardState>(STATE_KEY)
                    ?: BiometricDashboardState.DEFAULT
                // A stored state that differs from DEFAULT is re-emitted as is, so a new
                // subscription does not repeat the status check or the fetch.
                if (state != BiometricDashboardState.DEFAULT) {
                    emit(state)
                } else if (enrollmentStatus.getEnrollmentStatus() != EnrollmentStatus.Enrolled) {
                    // This goes through setState rather than emit, so the unavailable state is
                    // stored in the handle and reaches subscribers through getStateFlow.
                    setState(
                        state.copy(
                            isBiometricEnabled = false,
                            event = BiometricDashboardState.Event.BiometricUnavailable
                        )
                    )
                } else {
                    // The loading state is only emitted, never stored. The fetched state written
                    // next replaces it with isLoading false.
                    emit(state.copy(isLoading = true))
                    setState(fetchUserState(state))
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = DEFAULT_SUBSCRIPTION_STOP_TIMEOUT), BiometricDashboardState.DEFAULT)


    init {
        // The flag is kept in the handle, so OnboardingDisplayedTracking is sent once per saved
        // state. Null and false both count as not yet sent.
        val hasOnboardingDisplayedBeenMade = savedStateHandle.get<Boolean>(HAS_ONBOARDING_DISPLAYED_BEEN_MADE_KEY)
        if (hasOnboardingDisplayedBeenMade != true) {
            biometricTracker.track(OnboardingDisplayedTracking)
            savedStateHandle[HAS_ONBOARDING_DISPLAYED_BEEN_MADE_KEY] = true
        }

        viewModelScope.launch {
            dataStore.data.collect {
                // Null values are skipped. Each non-null value sets an Otp event with its
                // requestId and clears loading, keeping the other flags.
                if (it == null) return@collect
                setState(
                    stateFlow.value.copy(
                        isLoading = false,
                        event = BiometricDashboardState.Event.Otp(it.requestId)
                    )
                )
            }
        }
    }

    /**
     * Folds the result of enrollmentService.n. On success, biometrics are marked enabled and
     * hasBiometricRegistered is true only for Registered; Unwanted and Unregistered give false. On
     * a network or technical failure, the matching Error event is set and the flags are kept. Both
     * paths clear isLoading.
     */
    private suspend fun fetchUserState(currentState: BiometricDashboardState): BiometricDashboardState =
        enrollmentService.n(AccountSessionType.Management)
            .fold(
                success = { result ->
                    currentState.copy(
                        isLoading = false,
                        isBiometricEnabled = true,
                        hasBiometricRegistered = when (result) {
                            RegistrationStatus.Registered -> true
                            RegistrationStatus.Unwanted,
                            RegistrationStatus.Unregistered -> false
                        }
                    )
                },
                failure = { failure ->
                    currentState.copy(
                        isLoading = false,
                        event = when (failure) {
                            is StatusNetworkFailure -> BiometricDashboardState.Event.Error.Network
                            is StatusTechnicalFailure -> BiometricDashboardState.Event.Error.Technical
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                }
            )

    /**
     * Only loading and the event change, so the registration flags stay as they were while
     * BiometricEventHandler shows the error.
     */
    fun handleBiometricChangeFailure(event: BiometricDashboardState.Event.Error) {
        setState(
            stateFlow.value.copy(
                isLoading = false,
                event = event,
            )
        )
    }

    /**
     * The stored flag follows the event. For example, an update with isRegistered false turns
     * hasBiometricRegistered off and keeps that event for display.
     */
    fun handleBiometricChangeSuccess(event: BiometricDashboardState.Event.BiometricUpdated) {
        setState(
            stateFlow.value.copy(
                isLoading = false,
                hasBiometricRegistered = event.isRegistered,
                event = event,
            )
        )
    }

    /**
     * This is the single write path. stateFlow observes STATE_KEY, so each caller's change reaches
     * subscribers only through this assignment.
     */
    fun setState(state: BiometricDashboardState) {
        savedStateHandle[STATE_KEY] = state
    }

    override fun onCleared() {
        // Only isLoading is cleared; the pending event and both biometric flags stay stored in the
        // handle.
        setState(stateFlow.value.copy(isLoading = false))
    }

    internal companion object {
        const val STATE_KEY = "handle:state"
        private const val HAS_ONBOARDING_DISPLAYED_BEEN_MADE_KEY = "handle:hasOnboardingDisplayedBeenMade"
        /**
         * The timeout in milliseconds, 3000, that stateIn waits after the last subscriber leaves
         * before stopping the upstream.
         */
        private const val DEFAULT_SUBSCRIPTION_STOP_TIMEOUT = 3_000L
    }

}
