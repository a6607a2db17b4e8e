/*
 * Fetches an integration flow URL by handing the flow straight to the conversation repository and
 * returning its ResultOf unchanged, with no mapping of its own.
 */
package fr.ixvator.domains.messaging.integrationflowurl

import fr.ixvator.domains.messaging.MessagingConversationRepository
import fr.ixvator.domains.messaging.integrationflowurl.model.IntegrationFlow
import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Hilt builds this through constructor injection, and IntegrationFlowUrlModule binds it to the
 * interface.
 */
class GetIntegrationFlowUrlUseCaseImpl @Inject constructor(
    private val messagingConversationRepository: MessagingConversationRepository,
) : GetIntegrationFlowUrlUseCase {

    override suspend operator fun invoke(
        integrationFlow: IntegrationFlow
    ): ResultOf<String, ConversationError> =
        messagingConversationRepository.getIntegrationFlowUrl(integrationFlow)
}
