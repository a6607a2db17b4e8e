/*
 * Deletes a batch of conversations and then clears the stored contacted-ad link for their items.
 * Each request pairs a conversation id with an ItemId. The conversation ids go through
 * deleteConversation concurrently, and the outcomes are gathered keyed by conversation id. The
 * failed ids decide which item ids get cleared and whether the overall result is a Failure listing
 * them.
 */
package fr.ixvator.domains.messaging.deleteconversations

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationsError
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationsSuccess
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.usecases.ralralor.DeleteContactedAdConversationIdUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

class DeleteConversationsUseCase @Inject constructor(
    @UserId private val userIdProvider: Provider<String>,
    private val messagingInboxRepository: MessagingInboxRepository,
    private val deleteContactedAdConversationId: DeleteContactedAdConversationIdUseCase
) {

    suspend operator fun invoke(deleteConversationRequest: List<Pair<String, ItemId>>): ResultOf<DeleteConversationsSuccess, DeleteConversationsError> {
        // Each request becomes a one-element flow, and flatMapMerge runs at most
        // MAX_CONCURRENT_REQUESTS of them at once. allResults is therefore in completion order,
        // not request order, and toList suspends until every deletion has finished.
        val allResults = deleteConversationRequest.asFlow()
            .flatMapMerge(concurrency = MAX_CONCURRENT_REQUESTS) {
                flow {
                    emit(
                        it.first to deleteConversation(it.first)
                    )
                }
            }
            .toList()

        val failuresResult = allResults.filter { it.second.isFailure }
        // Failures are matched by conversation id, so every request pair carrying a failed id is
        // left out of the clearing below.
        val failuresResultKeys = failuresResult.map { it.first }

        if (failuresResultKeys.isNotEmpty()) {
            // Only forget the contacted ads whose conversation was actually deleted
            deleteContactedAdConversationId.bulkDelete(
                deleteConversationRequest.filter { it.first !in failuresResultKeys }.map { it.second.value }
            )
            return ResultOf.Failure(DeleteConversationsError(failuresResultKeys))
        }

        deleteContactedAdConversationId.bulkDelete(
            deleteConversationRequest.map { it.second.value }
        )

        return ResultOf.Success(DeleteConversationsSuccess)
    }

    private suspend fun deleteConversation(conversationId: String): ResultOf<DeleteConversationsSuccess, DeleteConversationError> {
        // A null user id fails this conversation with AuthenticationError without calling the
        // repository.
        val userId = userIdProvider.get() ?: return ResultOf.Failure(DeleteConversationError.AuthenticationError)
        return messagingInboxRepository.deleteConversation(userId, conversationId).map { DeleteConversationsSuccess }
    }
}
