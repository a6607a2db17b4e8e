package fr.ixvator.domains.messaging

import fr.ixvator.domains.messaging.unreadmessagescounter.models.UnreadMessageCounterError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * A failure yields an error rather than a zero count.
 */
interface MessagingUnreadMessagesCounterRepository {
    suspend fun fetchUnreadMessagesCount(userId: String): ResultOf<Int, UnreadMessageCounterError>
}
