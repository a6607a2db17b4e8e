/*
 * Turns the one-shot event in an AccountPasswordState into user feedback. A failure becomes an
 * ErrorMessage, and success clears both password fields and becomes a SuccessMessage. Each event
 * other than None ends with loading turned off, one onMessage call and then finish().
 */
package fr.ixvator.features.accountpassword

import accountpassword.ErrorMessage
import accountpassword.SuccessMessage
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import theme.ThemeValues

/**
 * Handles side effects for [AccountPasswordState.Event].
 *
 * @property onMessage on message.
 */
internal class AccountPasswordEventHandler(
   private val state: AccountPasswordState,
   private val onMessage: (app.ui.mvi.IComposeUiMessage) -> Unit,
   private val resources: Resources,
   private val loadingState: ThemeValues,
   private val finish: () -> Unit,
   private val oldPassword: MutableState<String?>,
   private val newPassword: MutableState<String?>,
) {

   operator fun invoke() {

      // The when yields error text only for the three failure events; None and success leave
      // through return, so the shared tail below runs only for failures.
      val errorMessage = when (state.event) {
         is AccountPasswordState.Event.None -> return
         is AccountPasswordState.Event.PasswordUpdateFailure.TooManyAttempts -> {
            resources.getString(R.string.CANT_UPDATE_PASSWORD_WRONG_OLD_PASSWORD)
         }
         is AccountPasswordState.Event.PasswordUpdateFailure.Network -> {
            resources.getString(R.string.CANT_UPDATE_PASSWORD)
         }
         is AccountPasswordState.Event.PasswordUpdateFailure.Technical -> {
            resources.getString(R.string.CANT_UPDATE_PASSWORD_UNAUTHORIZED_PASSWORD)
         }
         is AccountPasswordState.Event.PasswordUpdateSuccess -> {
            // Both fields are cleared to empty strings, not null, before any message is sent.
            oldPassword.value = ""
            newPassword.value = ""
            // Loading is turned off on success here and on every failure below.
            loadingState.setLoading(false)
            val successMessage = resources.getString(R.string.PASSWORD_CHANGED_SUCCESSFULLY)
            onMessage(SuccessMessage(successMessage))
            finish()
            // Without this return the success path would fall into the failure tail and send a
            // second message.
            return
         }
      }
      loadingState.setLoading(false)
      onMessage(ErrorMessage(errorMessage))
      finish()
   }
}
