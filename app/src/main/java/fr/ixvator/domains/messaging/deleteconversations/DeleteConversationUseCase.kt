/*
 * Deletes a conversation for the current user and, only when that deletion succeeds, clears the
 * conversation id stored for the contacted ad. A null user id fails early with an authentication
 * error, before the repository is called.
 */
package fr.ixvator.domains.messaging.deleteconversations

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationsSuccess
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.usecases.ralralor.DeleteContactedAdConversationIdUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Delete a conversation.
 */
public class DeleteConversationUseCase @Inject constructor(
    @UserId private val userIdProvider: Provider<String?>,
    private val messagingInboxRepository: MessagingInboxRepository,
    private val deleteContactedAdConversationId: DeleteContactedAdConversationIdUseCase
) {
    public suspend operator fun invoke(
        conversationId: String,
        itemId: String?
    ): ResultOf<DeleteConversationsSuccess, DeleteConversationError> {
        val userId = userIdProvider.get()
            ?: return ResultOf.Failure(DeleteConversationError.AuthenticationError)

        // map turns a success into the DeleteConversationsSuccess singleton.
        val deleteConversationResult = messagingInboxRepository.deleteConversation(userId, conversationId)
            .map {
                DeleteConversationsSuccess
            }

        if (deleteConversationResult is ResultOf.Success) {
            // A null itemId skips this step. Its result is discarded, so the returned outcome
            // depends only on the repository deletion.
            itemId?.let {
                deleteContactedAdConversationId(it)
            }
        }

        return deleteConversationResult
    }
}
