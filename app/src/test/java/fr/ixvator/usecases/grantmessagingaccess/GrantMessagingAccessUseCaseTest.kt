/*
 * Checks that GrantMessagingAccessUseCase succeeds when the repository grants access and turns
 * each repository failure into the use-case error of the same name.
 */
package fr.ixvator.usecases.grantmessagingaccess

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messagingaccess.MessagingAccessRepository
import fr.ixvator.repositories.messagingaccess.entities.MessagingAccessError
import fr.ixvator.usecases.grantmessagingaccess.models.GrantMessagingAccessError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GrantMessagingAccessUseCaseTest {

    /**
     * Builds the use case on a repository answering with the given result, runs it inside
     * runBlocking and returns what it gives.
     */
    private fun grant(answer: ResultOf<Unit, MessagingAccessError>) = runBlocking {
        GrantMessagingAccessUseCase(object : MessagingAccessRepository {
            override suspend fun grantAccess() = answer
        })()
    }

    @Test
    fun `a granted access succeeds and a refusal keeps whether the user is not allowed or it failed`() {
        assertEquals(ResultOf.Success(Unit), grant(ResultOf.Success(Unit)))
        // UserNotAllowed and Generic must stay distinct, so a refused user can be told apart from
        // a failed call.
        assertEquals(ResultOf.Failure(GrantMessagingAccessError.UserNotAllowed), grant(ResultOf.Failure(MessagingAccessError.UserNotAllowed)))
        assertEquals(ResultOf.Failure(GrantMessagingAccessError.Generic), grant(ResultOf.Failure(MessagingAccessError.Generic)))
    }
}
