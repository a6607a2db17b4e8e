/*
 * Maps an ApiCallFailure to a DeleteConversationError by matching its subtype instead of
 * inspecting a throwable.
 */
package fr.ixvator.repositories.messaging.entities

import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toDeleteConversationError(): DeleteConversationError {
    // Any subtype other than IO, Timeout or Http yields UnknownError.
    return when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> DeleteConversationError.Network
        is ApiCallFailure.Http ->
            when (code) {
                // Both 401 and 403 mean an authentication failure here, whereas the block-user
                // mapping sends 403 to IntegrationOnGoingError.
                401,
                403,
                -> DeleteConversationError.AuthenticationError
                else -> DeleteConversationError.Technical
            }
        else -> DeleteConversationError.UnknownError
    }
}
