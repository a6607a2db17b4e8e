/*
 * Feeds typed input to the password reducer and checks the state it returns. The starting state is
 * one left by a failed submit. input wraps the old and new passwords, that prior state and a
 * password check result in a ReduceFromInput action.
 */
package fr.ixvator.features.accountpassword

import fr.ixvator.features.accountpassword.AccountPasswordState.Event
import fr.ixvator.features.accountpassword.AccountPasswordState.PasswordInputState
import fr.ixvator.libraries.verifypassword.VerifyPasswordState.PasswordCheckResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountPasswordStateReducerInputTest {

    private val reducer = AccountPasswordStateReducer()

    /**
     * Has a pending event, a loading flag and both fields in error, so the test can see that
     * typing resets each of them.
     */
    private val afterWrongPassword = AccountPasswordState.initial.copy(
        event = Event.PasswordUpdateFailure.Network,
        isLoading = true,
        oldPasswordInputState = PasswordInputState.Invalid,
        newPasswordInputState = PasswordInputState.SamePassword,
    )

    private fun input(old: String, new: String, check: PasswordCheckResult) = reducer.reduce(
        AccountPasswordReduceAction.ReduceFromInput(old, new, afterWrongPassword, check)
    )

    @Test
    fun `typing clears the field errors and the pending event, and a valid new password enables submit`() {
        val typed = input("old-secret", "N3w-secret!", PasswordCheckResult.Valid)
        // Only the event, loading, correctness and the two input states are expected to change;
        // copy keeps every other field of the prior state.
        assertEquals(
            afterWrongPassword.copy(
                event = Event.None,
                isLoading = false,
                isCorrect = true,
                oldPasswordInputState = PasswordInputState.None,
                newPasswordInputState = PasswordInputState.None,
            ),
            typed,
        )
    }

    @Test
    fun `submit needs the current password and a new one that is valid, or not checked yet but typed`() {
        // An empty current password keeps submit off even when the new one is valid.
        assertFalse(input("", "N3w-secret!", PasswordCheckResult.Valid).isCorrect)
        assertFalse(input("old-secret", "weak", PasswordCheckResult.Invalid).isCorrect)
        // With an Unknown check, an empty new password keeps submit off, while any typed text
        // enables it.
        assertFalse(input("old-secret", "", PasswordCheckResult.Unknown).isCorrect)
        assertTrue(input("old-secret", "typed", PasswordCheckResult.Unknown).isCorrect)
    }
}
