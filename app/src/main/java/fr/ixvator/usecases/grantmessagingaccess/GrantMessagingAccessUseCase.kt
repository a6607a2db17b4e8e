/*
 * Asks the messaging access repository to grant access and returns the outcome. A success is
 * passed through unchanged. A failure's value is converted into a GrantMessagingAccessError, so
 * callers see only this use case's error type.
 */
package fr.ixvator.usecases.grantmessagingaccess

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messagingaccess.MessagingAccessRepository
import fr.ixvator.usecases.grantmessagingaccess.models.GrantMessagingAccessError
import fr.ixvator.usecases.grantmessagingaccess.models.toGrantMessagingAccessError
import javax.inject.Inject

class GrantMessagingAccessUseCase @Inject constructor(
    private val messagingAccessRepository: MessagingAccessRepository
) {
    /**
     * Being an operator invoke, the use case is called like a function, and it suspends while the
     * repository call runs.
     */
    suspend operator fun invoke(): ResultOf<Unit, GrantMessagingAccessError> {
        val result = messagingAccessRepository.grantAccess()

        return when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toGrantMessagingAccessError())
        }
    }
}
