/*
 * Checks how the password reducer turns a failed password change into state. reduceFailure
 * converts a repository failure with toPasswordModificationFailure and wraps it in
 * ResultOf.Failure. It then reduces it from the initial state marked as loading, so the result
 * shows whether loading is cleared.
 */
package fr.ixvator.features.accountpassword

import fr.ixvator.features.accountpassword.AccountPasswordState.Event
import fr.ixvator.features.accountpassword.AccountPasswordState.PasswordInputState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.entities.PasswordModificationFailure as RepositoryFailure
import fr.ixvator.usecases.accountusecase.entities.toPasswordModificationFailure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountPasswordStateReducerTest {

    private val reducer = AccountPasswordStateReducer()

    private fun reduceFailure(failure: RepositoryFailure) = reducer.reduce(
        AccountPasswordReduceAction.ReduceFromResult(
            oldState = AccountPasswordState.initial.copy(isLoading = true),
            result = ResultOf.Failure(failure.toPasswordModificationFailure()),
        )
    )

    @Test
    fun `a wrong current password marks the old input and blocks submit, a network failure raises an event and lets the user retry`() {
        // A wrong current password flags only the old field, raises no event and disables submit.
        val wrongPassword = reduceFailure(RepositoryFailure.InvalidCurrentPassword)
        assertEquals(PasswordInputState.Invalid, wrongPassword.oldPasswordInputState)
        assertEquals(PasswordInputState.None, wrongPassword.newPasswordInputState)
        assertEquals(Event.None, wrongPassword.event)
        assertFalse(wrongPassword.isCorrect)
        assertFalse(wrongPassword.isLoading)

        // A network failure is reported as an event and leaves isCorrect true, so submit stays
        // available for a retry.
        val network = reduceFailure(RepositoryFailure.Network)
        assertEquals(Event.PasswordUpdateFailure.Network, network.event)
        assertTrue(network.isCorrect)

        // A same-password failure flags the new field instead of the old one.
        val samePassword = reduceFailure(RepositoryFailure.SamePassword)
        assertEquals(PasswordInputState.SamePassword, samePassword.newPasswordInputState)
    }
}
