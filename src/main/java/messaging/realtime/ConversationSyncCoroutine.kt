/*
 * Marks a user's received messages as read, on the server and in local storage, choosing one of
 * two paths by a feature flag. With the flag off, it sends one markMessageAsRead request per
 * message concurrently in the given scope. With the flag on, it makes a single markAsRead API call
 * and, only if that succeeds, marks each message read locally. Nothing happens when the user has
 * no linked id.
 */
package messaging.realtime

import core.isFeatureEnabled
import app.entity.MessageEntity
import app.entity.MessageStatus
import errors.DataError
import app.featureflags.ContactConversationApiV1
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import logging.logFailure
import network.ApiResponse
import outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import support.toDataError
import java.util.concurrent.CancellationException

public class ConversationSyncCoroutine(
    private val repository: MessagingAttachmentsRepositoryImpl,
    private val userId: String,
    private val conversationId: String
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val messageDao = repository.dependencies.database.getSuggestionMessageDao()
        // Without a linked id no messages can be looked up, so the method ends here.
        val linkedId: String = messageDao.findLinkedId(userId) ?: return

        if (!isFeatureEnabled(ContactConversationApiV1)) {
            // Acknowledge each received message on its own, in parallel
            val localMessages: List<MessageEntity> = messageDao.getMessages(linkedId, MessageStatus.READ)
            // Only incoming messages with a server id can be acknowledged. Of three messages, one
            // outgoing and one lacking a serverId, a single request is sent.
            val receivedMessages = localMessages.filter { it.isDirectionIn && it.serverId != null }
            val requests = receivedMessages.mapNotNull { message ->
                message.serverId?.let { serverId ->
                    scope.async { repository.markMessageAsRead(conversationId, linkedId, serverId) }
                }
            }
            // awaitAll suspends until every request finishes and throws if any of them fails.
            requests.awaitAll()
            return
        }

        // Wraps the single call in an outcome so errors are handled as values instead of escaping.
        val outcome: Outcome<ApiResponse, Throwable> = try {
            Success(repository.messagingApi.get().markAsRead(conversationId, linkedId, userId))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation must propagate instead of being turned into a logged failure.
        if (outcome is Failure) {
            val cause = outcome.error
            if (cause is CancellationException) {
                throw cause
            }
        }
        val mappedOutcome: Outcome<ApiResponse, DataError> = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(outcome.error.toDataError())
        }
        // On a server failure nothing is marked locally, so local state is not updated when the
        // server was not.
        if (mappedOutcome is Failure) {
            logFailure(mappedOutcome.error, ApiResponse::class)
            return
        }

        // Messages are read after the server call, using the same filter as the flag-off path.
        val localMessages: List<MessageEntity> = messageDao.getMessages(linkedId, MessageStatus.READ)
        val receivedMessages = localMessages.filter { it.isDirectionIn && it.serverId != null }
        for (message in receivedMessages) {
            val serverId: String? = message.serverId
            if (serverId != null) {
                repository.dependencies.markRead(serverId)
            }
        }
    }
}
