/*
 * Logout step that, when invoked from a coroutine, clears the messaging session repository and
 * returns nothing.
 */
package fr.ixvator.domains.messaging.logout

import fr.ixvator.domains.messaging.MessagingSessionRepository
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val messagingRepository: MessagingSessionRepository
) {
    suspend operator fun invoke() {
        messagingRepository.clear()
    }
}
