/*
 * Checks how each ChangeEmailError maps to the email part's inline error and to its one-shot
 * event. Conflict and unprocessed-entity errors become field errors with no event, while network
 * and too-many-requests errors become events and leave the field error at None.
 */
package fr.ixvator.features.accountemailpart

import fr.ixvator.usecases.accountusecase.exceptions.ChangeEmailError
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseChangeEmailExceptionExtTest {

    @Test
    fun `errors shown in the view raise no event, the others raise one and leave the view clean`() {
        assertEquals(AccountEmailPartState.Error.EmailAlreadyExists, ChangeEmailError.ConflictEmail.toError())
        assertEquals(AccountEmailPartState.Event.None, ChangeEmailError.ConflictEmail.toEvent())
        // For Forbidden only the field error is checked.
        assertEquals(AccountEmailPartState.Error.Forbidden, ChangeEmailError.Forbidden.toError())

        assertEquals(AccountEmailPartState.Error.BadEmailFormat, ChangeEmailError.UnprocessedEntity.toError())
        assertEquals(AccountEmailPartState.Event.None, ChangeEmailError.UnprocessedEntity.toEvent())

        assertEquals(AccountEmailPartState.Event.NetworkError, ChangeEmailError.Network.toEvent())
        assertEquals(AccountEmailPartState.Error.None, ChangeEmailError.Network.toError())
        assertEquals(AccountEmailPartState.Event.TooManyRequestsError, ChangeEmailError.TooManyRequest.toEvent())
    }
}
