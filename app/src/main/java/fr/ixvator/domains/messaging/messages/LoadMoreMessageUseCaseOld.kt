/*
 * Non-suspending way to load more messages that uses a user id injected once, when the use case is
 * built.
 */
package fr.ixvator.domains.messaging.messages

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import javax.inject.Inject

class LoadMoreMessageUseCaseOld @Inject constructor(
    private val repository: MessagingConversationRepositoryOld,
    @UserId private val userId: String?
) {
    operator fun invoke(conversationId: String) {
        // With no user id the call does nothing, and the caller gets no sign either way.
        userId ?: return
        repository.loadMoreMessages(userId, conversationId)
    }
}
