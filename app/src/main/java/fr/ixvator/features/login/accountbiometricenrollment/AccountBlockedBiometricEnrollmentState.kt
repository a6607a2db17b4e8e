/*
 * Parcelable UI state for biometric enrollment on a blocked account: a loading flag and an event
 * that is either None or NotEligible, starting from INITIAL.
 */
package fr.ixvator.features.login.accountbiometricenrollment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBlockedBiometricEnrollmentState(
  val isLoading: Boolean,
  val event: Event,
) : Parcelable {

  companion object {
    val INITIAL = AccountBlockedBiometricEnrollmentState(
      isLoading = false,
      event = Event.None
    )
  }

  sealed interface Event : Parcelable {
    @Parcelize
    data object None : Event

    @Parcelize
    data object NotEligible : Event
  }
}
