/*
 * Loads, pages and refreshes the inbox conversation list through the inbox repository. It reads
 * the user id, pro flag and activity sector on each call. Without a user id, loading emits a
 * single authentication error, and paging and refreshing do nothing.
 */
package fr.ixvator.domains.messaging.loadconversations

import fr.ixvator.coreinjection.qualifier.UserActivitySector
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPro
import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.domains.messaging.models.MessagingError
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class LoadConversationsUseCase @Inject constructor(
    private val messagingInboxRepository: MessagingInboxRepository,
    @UserId private val userIdProvider: Provider<String?>,
    @UserIsPro private val isUserPro: Provider<Boolean>,
    @UserActivitySector private val activitySector: Provider<Int>,
) {

    operator fun invoke(): Flow<LoadConversationsResult> = userIdProvider.get()?.let { userId ->
        messagingInboxRepository.getConversations(userId, isUserPro.get(), activitySector.get())
    }
        ?: flowOf(LoadConversationsResult(error = MessagingError.AuthenticationError))

    /**
     * conversationId is passed on as given and may be null. Paging sends neither the pro flag nor
     * the activity sector.
     */
    suspend fun loadMoreConversations(
        conversationId: String?
    ) {
        userIdProvider.get()?.let { userId ->
            messagingInboxRepository.getMoreConversations(
                userId = userId,
                conversationId = conversationId,
            )
        }
    }

    /**
     * With no user id, the elvis yields Unit, so no refresh request is made.
     */
    suspend fun refresh() = userIdProvider.get()?.let { userId ->
        messagingInboxRepository.refreshConversations(
            userId = userId,
            isPro = isUserPro.get(),
            activitySector = activitySector.get(),
        )
    } ?: Unit
}
