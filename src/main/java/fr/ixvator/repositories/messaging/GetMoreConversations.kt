package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.models.MessagingError
import kotlinx.coroutines.flow.update

/**
 * A null conversationId or a missing local conversation also ends here, reported as
 * DataInconsistentError rather than a no-op.
 */
internal suspend fun MessagingInboxRepositoryImpl.fetchMoreConversations(conversationId: String?, userId: String) {
    // Without a stored page hash there is no cursor to load the next page from
    val cursor = conversationId
        ?.let { localDataSource.getLocalConversationById(conversationId) }
        ?.detail
        ?.pageHash ?: run {
        resultFlow.update { it.copy(error = MessagingError.DataInconsistentError) }
        null
    }
    // Nothing is fetched when the cursor is missing.
    cursor?.let {
        fetchRemoteConversations(userId, it)
    }
}
