/*
 * Declares how to fetch an integration flow's URL, returning either the URL string or a
 * ConversationError.
 */
package fr.ixvator.domains.messaging.integrationflowurl

import fr.ixvator.domains.messaging.integrationflowurl.model.IntegrationFlow
import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.libraries.resultof.ResultOf

interface GetIntegrationFlowUrlUseCase {

    suspend operator fun invoke(
        integrationFlow: IntegrationFlow
    ): ResultOf<String, ConversationError>
}
