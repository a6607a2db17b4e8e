/*
 * Looks up a conversation for the current user, first requiring a logged-in user with an id, then
 * querying by server id or by item and partner, and otherwise emitting one error result.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.domains.messaging.MessagingConversationRepository
import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.models.ItemType
import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class GetConversationUseCase @Inject constructor(
    private val getUser: GetUserUseCase,
    private val messagingConversationRepository: MessagingConversationRepository,
) {

    @Suppress("ReturnCount")
    operator fun invoke(
        serverId: String?,
        itemType: ItemType?,
        partnerId: String?,
        itemId: String?,
    ): Flow<GetConversationResult> {
        val user = getUser()

        // A missing id or a logged-out user fails early, so the repository calls below never get a
        // null user id.
        if (user.id == null || !user.isLogged) {
            return flowOf(GetConversationResult(error = MessagingError.AuthenticationError))
        }

        // A server id wins even when item and partner values are also given, while the item lookup
        // needs partnerId, itemId and itemType all non-null.
        return when {
            serverId != null -> messagingConversationRepository.getConversation(
                requireNotNull(user.id),
                serverId
            )

            partnerId != null && itemId != null && itemType != null ->
                messagingConversationRepository.getConversation(
                    requireNotNull(user.id),
                    itemType,
                    itemId,
                    partnerId
                )

            else -> flowOf(GetConversationResult(error = MessagingError.DataInconsistentError))
        }
    }
}
