/*
 * Exposes the blocked-account biometric enrollment screen state as a StateFlow backed by
 * SavedStateHandle, so the state is kept in the saved-state entry. When collection starts, it
 * marks loading, reads the navigation arguments and asks the checker about eligibility. It then
 * ends with loading off, or with a NotEligible event. Every change goes through updateState into
 * the saved-state entry, which the flow then re-emits.
 */
package fr.ixvator.features.login.accountbiometricenrollment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.biometric.AccountBlockedBiometricEnrollmentArgs
import app.login5.BiometricEnrollmentChecker
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

public class AccountBlockedBiometricEnrollmentViewModel(
  public val savedStateHandle: SavedStateHandle,
  internal val biometricChecker: BiometricEnrollmentChecker,
) : ViewModel() {

  public val state: StateFlow<AccountBlockedBiometricEnrollmentState>

  init {
    val initialState = AccountBlockedBiometricEnrollmentState.INITIAL
    // updateState writes under this same key; if the two keys differ, updates never reach state.
    val savedState = savedStateHandle.getStateFlow("savedStateHandle:state", initialState)

    // Checks biometric enrollment eligibility once the state starts being collected
    state = savedState
      .onStart {
        // The state is written through saved state, so collectors see loading before the check
        // runs. With WhileSubscribed(3_000L), this block runs again when collection resumes after
        // more than three seconds without subscribers.
        updateState(state.value.copy(isLoading = true))

        val args = savedStateHandle.get<AccountBlockedBiometricEnrollmentArgs>("argument:biometricEnrollment")
        // Missing arguments are treated as not eligible instead of failing.
        if (args == null) {
          updateState(
            AccountBlockedBiometricEnrollmentState(
              isLoading = false,
              event = AccountBlockedBiometricEnrollmentState.Event.NotEligible
            )
          )
        } else {
          val isEligible = biometricChecker.checkEligibility(
            args.biometricEnrollmentArgs.challenge,
            args.isEligibleForBiometricEnrollment
          )

          if (isEligible) {
            updateState(state.value.copy(isLoading = false))
          } else {
            updateState(
              AccountBlockedBiometricEnrollmentState(
                isLoading = false,
                event = AccountBlockedBiometricEnrollmentState.Event.NotEligible
              )
            )
          }
        }
      }
      .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(3_000L),
        initialValue = initialState
      )
  }

  internal fun updateState(state: AccountBlockedBiometricEnrollmentState) {
    savedStateHandle["savedStateHandle:state"] = state
  }
}
