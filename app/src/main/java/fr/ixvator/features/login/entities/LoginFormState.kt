/*
 * Models the login form as one parcelable snapshot: a button state plus one state per field, each
 * a sealed hierarchy so a when over it can cover every case. It starts with the button disabled
 * and both fields in FirstAccess.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State representing the whole form of the login screen
 *
 * @property buttonState is the state of the login button
 * @property emailFieldState is the state of the email field
 * @property passwordFieldState is the state of the password field
 */
@Parcelize
data class LoginFormState(
    val buttonState: ButtonState = ButtonState.Disabled,
    val emailFieldState: EmailFieldState = EmailFieldState.FirstAccess,
    val passwordFieldState: PasswordFieldState = PasswordFieldState.FirstAccess
) : Parcelable {
    /**
     * True only when both fields hold ValidFormat, so FirstAccess, InvalidFormat and every other
     * field state count as invalid; buttonState is not read.
     */
    fun isValid(): Boolean {
        return emailFieldState is EmailFieldState.ValidFormat
            && passwordFieldState is PasswordFieldState.ValidFormat
    }

    sealed class EmailFieldState : Parcelable {
        @Parcelize
        object ValidFormat : EmailFieldState()
        /**
         * The flag lets a malformed value be recorded while its error is kept hidden.
         */
        @Parcelize
        data class InvalidFormat(val shouldDisplayError: Boolean) : EmailFieldState()
        @Parcelize
        object UnknownAccount : EmailFieldState()
        @Parcelize
        object AccountSoonToBeDeleted : EmailFieldState()

        /**
         * Being a nested sealed class, a when can match it as a whole or match Success and Failure
         * separately.
         */
        sealed class ActivationEmailSent : EmailFieldState() {
            @Parcelize
            object Success : ActivationEmailSent()
            @Parcelize
            object Failure : ActivationEmailSent()
        }

        @Parcelize
        object NotFound : EmailFieldState()
        @Parcelize
        object FirstAccess : EmailFieldState()
        @Parcelize
        object ThreeOrMoreAttempts : EmailFieldState()
        @Parcelize
        object TooManyAttempts : EmailFieldState()
    }

    sealed class PasswordFieldState : Parcelable {
        @Parcelize
        object ValidFormat : PasswordFieldState()
        @Parcelize
        object UnknownAccount : PasswordFieldState()
        @Parcelize
        object FirstAccess : PasswordFieldState()
        @Parcelize
        data class InvalidFormat(val shouldDisplayError: Boolean) : PasswordFieldState()
    }

    /**
     * Held separately from isValid, so nothing here keeps the two in step.
     */
    sealed class ButtonState : Parcelable {
        @Parcelize
        object Disabled : ButtonState()
        @Parcelize
        object Enabled : ButtonState()
    }
}
