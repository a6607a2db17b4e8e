/*
 * Checks LoginFormState.isValid, which should be true only when both the email and password field
 * states are ValidFormat. The email-only case relies on the password state's default value. An
 * invalid email fails validity even when its error is set not to display.
 */
package fr.ixvator.features.login.entities

import fr.ixvator.features.login.entities.LoginFormState.EmailFieldState
import fr.ixvator.features.login.entities.LoginFormState.PasswordFieldState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginFormStateTest {

    @Test
    fun `the login form is valid only when both the email and the password are well formed`() {
        assertTrue(LoginFormState(emailFieldState = EmailFieldState.ValidFormat, passwordFieldState = PasswordFieldState.ValidFormat).isValid())

        assertFalse(LoginFormState(emailFieldState = EmailFieldState.ValidFormat).isValid())
        assertFalse(
            LoginFormState(
                emailFieldState = EmailFieldState.InvalidFormat(shouldDisplayError = false),
                passwordFieldState = PasswordFieldState.ValidFormat,
            ).isValid(),
        )
    }
}
