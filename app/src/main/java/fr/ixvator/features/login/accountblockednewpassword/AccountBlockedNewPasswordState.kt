/*
 * Parcelable UI state for setting a new password on a blocked account, holding a loading flag, a
 * correctness flag, a validation error and an event, where INITIAL sets both flags to false and
 * both the error and the event to None.
 */
package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBlockedNewPasswordState(
  val isLoading: Boolean,
  val isCorrect: Boolean,
  val error: Error,
  val event: Event,
) : Parcelable {

  companion object {
    val INITIAL = AccountBlockedNewPasswordState(
      isLoading = false,
      isCorrect = false,
      error = Error.None,
      event = Event.None
    )
  }

  sealed interface Error : Parcelable {
    @Parcelize
    object None : Error

    @Parcelize
    object PreviouslyUsedPassword : Error

    @Parcelize
    object UnsafePassword : Error

    @Parcelize
    object InvalidPasswordFormat : Error
  }

  sealed interface Event : Parcelable {
    /**
     * Only this event carries data, a challenge and a request id; every other error and event is a
     * singleton object.
     */
    @Parcelize
    data class PasswordUpdated(
      val challenge: String,
      val requestId: String
    ) : Event, Parcelable

    @Parcelize
    object None : Event

    @Parcelize
    object TooManyAttempts : Event

    @Parcelize
    object NetworkError : Event

    @Parcelize
    object TechnicalError : Event
  }
}
