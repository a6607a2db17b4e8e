package fr.ixvator.features.accountpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The state of the password update screen
 *
 * @property event to trigger some events like success or error
 * @property isLoading if the screen is loading
 * @property isCorrect if the password is validated
 * @property isInitialLoading true if initial loading is in progress
 * @property passwordState Update or Create
 * @property oldPasswordInputState old state password
 * @property newPasswordInputState new password state
 */
@Parcelize
data class AccountPasswordState(
   val event: Event,
   val isLoading: Boolean,
   val isCorrect: Boolean,
   val isInitialLoading: Boolean,
   val passwordState: PasswordState,
   val oldPasswordInputState: PasswordInputState,
   val newPasswordInputState: PasswordInputState,
) : Parcelable {

   /**
    * Events to used in the [fr.ixvator.features.accountpassword.AccountPasswordEventHandler] to notify the screen
    */
   sealed interface Event : Parcelable {

      /**
       * do nothing
       */
      @Parcelize
      object None : Event

      /**
       * The password was changed; the event handler clears both inputs, shows a success message
       * and finishes.
       */
      @Parcelize
      object PasswordUpdateSuccess : Event

      /**
       * The password update failed
       */
      sealed interface PasswordUpdateFailure : Event {

         /**
          * Failure caused by the network; the handler maps it to the generic cannot-update
          * message.
          */
         @Parcelize
         object Network : PasswordUpdateFailure

         /**
          * Technical failure; the handler maps it to the unauthorized-password message.
          */
         @Parcelize
         object Technical : PasswordUpdateFailure

         /**
          * Too many attempts; the handler maps it to the wrong-old-password message.
          */
         @Parcelize
         object TooManyAttempts : PasswordUpdateFailure
      }
   }

   /**
    * The password state
    */
   sealed interface PasswordState : Parcelable {

      /**
       * Create a password for the first time
       *
       */
      @Parcelize
      data object Create : PasswordState

      /**
       * Overwrite the existing password by a new password
       *
       */
      @Parcelize
      data object Update : PasswordState
   }

   /**
    * State of the old and new password inputs
    */
   sealed interface PasswordInputState : Parcelable {

      /**
       * no state form the type of the input
       */
      @Parcelize
      object None : PasswordInputState

      /**
       * the old password input was invalid
       */
      @Parcelize
      object Invalid : PasswordInputState

      /**
       * The typed password for the new password is the same as the old one
       */
      @Parcelize
      object SamePassword : PasswordInputState

      /**
       * the form is not validated
       */
      @Parcelize
      object UnsafePassword : PasswordInputState
   }

   /**
    * The initial state starts in Update mode with no event, no loading and both inputs in the None
    * state.
    */
   companion object {
      /**
       * initial state of the password screen
       */
      val initial = AccountPasswordState(
         event = AccountPasswordState.Event.None,
         isLoading = false,
         isCorrect = false,
         isInitialLoading = false,
         passwordState = AccountPasswordState.PasswordState.Update,
         oldPasswordInputState = AccountPasswordState.PasswordInputState.None,
         newPasswordInputState = AccountPasswordState.PasswordInputState.None
      )
   }
}
