/*
 * Fetches an integration flow URL from the older repository, identified by conversation id and
 * integration name plus the injected user id.
 */
package fr.ixvator.domains.messaging.integrationflowurl

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import javax.inject.Inject

class GetIntegrationFlowUrlUseCaseOld @Inject constructor(
    @UserId private val userId: String?,
    private val messagingConversationRepository: MessagingConversationRepositoryOld,
) {

    suspend operator fun invoke(
        conversationId: String,
        integrationName: String,
    ): String? = userId?.let {
        messagingConversationRepository.getIntegrationFlowUrl(
            conversationId = conversationId,
            userId = userId,
            integrationName = integrationName
        )
    }
}
