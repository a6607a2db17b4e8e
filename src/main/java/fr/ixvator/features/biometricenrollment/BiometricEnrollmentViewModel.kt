/*
 * Keeps the biometric enrollment screen's state in a SavedStateHandle, so it survives process
 * recreation, and exposes it as a StateFlow. Callers such as runRegistration report outcomes
 * through handleRegistrationResult, handleRegistrationError or setState. Each of these writes a
 * new copied state under one key, and the flow then emits it. A flag stored beside the state means
 * the onboarding-displayed event is tracked once per saved state rather than once per ViewModel
 * instance. Both result handlers set loading back to IDLE and attach an event.
 */
package fr.ixvator.features.biometricenrollment

import account.ErrorTypeState
import account.NetworkFailure
import account.TechnicalFailure
import fr.ixvator.common.android.extensions.requireSerializable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import biometric.BiometricEnrollmentArgs
import biometric.EmptySerializable
import biometric.crypto.BiometricKeyManager
import biometric.tracking.AuthScreen
import biometric.tracking.OnboardingDisplayedAction
import com.google.android.gms.internal.ads.Ns_2
import fr.ixvator.features.biometricenrollment.BiometricEnrollmentState.Event
import fr.ixvator.libraries.biometrictracker.BiometricTracker

internal class BiometricEnrollmentViewModel(
    internal val biometricTracker: BiometricTracker,
    private val savedStateHandle: SavedStateHandle,
    internal val remoteService: Ns_2,
    private val onboardingStore: BiometricKeyManager,
    /**
     * The section the user came from, used for tracking.
     */
    internal val originalSection: AuthScreen,
) : ViewModel() {

    /**
     * The biometric enrollment arguments.
     */
    internal val biometricsArgs = savedStateHandle.requireSerializable<java.io.Serializable>("arguments:biometricsArgs") as BiometricEnrollmentArgs

    /**
     * Starts from BiometricEnrollmentState.DEFAULT only when nothing is stored under the key yet;
     * later setState calls feed this flow.
     */
    internal val stateFlow = savedStateHandle.getStateFlow(StateHandle, BiometricEnrollmentState.DEFAULT)

    init {
        // A restored handle that already holds true skips tracking, so recreation does not report
        // the display twice.
        if (savedStateHandle.get<Boolean>(HANDLE_HAS_ONBOARDING_DISPLAYED_BEEN_MADE) != true) {
            trackOnboardingDisplayed()
        }
    }

    private fun trackOnboardingDisplayed() {
        biometricTracker.track(
            OnboardingDisplayedAction(
                enrollmentArgs = originalSection
            )
        )
        savedStateHandle[HANDLE_HAS_ONBOARDING_DISPLAYED_BEEN_MADE] = true
    }

    internal fun setState(state: BiometricEnrollmentState) {
        savedStateHandle[StateHandle] = state
    }

    override fun onCleared() {
        // Resets loading to IDLE but keeps the current event, so a restored state is not left
        // marked as loading.
        setState(stateFlow.value.copy(loadingState = LoadingState.IDLE))
    }

    internal fun handleRegistrationError(error: ErrorTypeState) {
        // The when has no else branch, so it compiles only if these two cases cover every
        // ErrorTypeState.
        val event = when (error) {
            is NetworkFailure -> Event.NetworkError
            is TechnicalFailure -> Event.TechnicalError
        }
        setState(stateFlow.value.copy(loadingState = LoadingState.IDLE, event = event))
    }

    internal fun handleRegistrationResult(isRegistered: Boolean) {
        val event = when {
            isRegistered -> Event.BiometricRegistered(EmptySerializable())
            else -> Event.BiometricRegistrationIgnored(EmptySerializable())
        }
        setState(stateFlow.value.copy(loadingState = LoadingState.IDLE, event = event))
    }

    private companion object {
        /** Handle key to track whether the [OnboardingDisplayedAction] has been tracked or not. */
        private const val HANDLE_HAS_ONBOARDING_DISPLAYED_BEEN_MADE = "handle:hasOnboardingDisplayedBeenMade"

        /** Handle key to keep track of the current [BiometricEnrollmentState]. */
        private const val StateHandle = "handle:state"
    }
}
