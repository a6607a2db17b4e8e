/*
 * Gives callers one suspend API for marking a message read and sending a reply. Each call is
 * routed by kind to one of the two service types held in the untyped service field. Replies always
 * come back as MessageApiResultV1, so the legacy path converts both the outgoing request and the
 * returned result.
 */
package app.messaging.adapters

import fr.ixvator.repositories.messaging.datasources.remote.services.LegacyMessageApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.MessageApiServiceV1
import fr.ixvator.repositories.messaging.entities.api.LegacyReplyMessageApiRequest
import fr.ixvator.repositories.messaging.entities.api.LinkResult
import fr.ixvator.repositories.messaging.entities.api.LinksResult
import fr.ixvator.repositories.messaging.entities.api.MessageApiResultV1
import fr.ixvator.repositories.messaging.entities.api.ReplyMessageApiRequestV1

// kind 0 wraps a LegacyMessageApiService, any other kind a MessageApiServiceV1.
internal class MessageApiAdapter(
    private val kind: Int,
    private val service: Any
) {
    /**
     * Only the legacy service receives messageId; the other service gets just the user and
     * conversation. A service that does not match kind fails its cast with ClassCastException.
     */
    suspend fun markAsRead(userId: String, conversationId: String, messageId: String): Any? {
        return when (kind) {
            0 -> (service as LegacyMessageApiService).markAsRead(userId, conversationId, messageId)
            else -> (service as MessageApiServiceV1).markAsRead(userId, conversationId)
        }
    }

    suspend fun replyMessage(
        userId: String,
        conversationId: String,
        body: ReplyMessageApiRequestV1
    ): MessageApiResultV1 {
        return when (kind) {
            // The legacy request is built by copying text, attachments and type out of the V1
            // request body.
            0 -> (service as LegacyMessageApiService).replyMessage(
                userId,
                conversationId,
                LegacyReplyMessageApiRequest(
                    text = body.text,
                    attachments = body.attachments,
                    type = body.type
                )
            ).let {
                // Missing legacy values get fixed defaults: a null type becomes "ApiTextMessage",
                // null read flags become false and a null direction becomes true. A subType, when
                // present, is wrapped as a one-entry map under "subType"; otherwise that argument
                // is null.
                MessageApiResultV1(
                    it.id,
                    it.date,
                    it.text,
                    it.type?.name ?: "ApiTextMessage",
                    it.isRead ?: false,
                    it.isPartnerRead ?: false,
                    it.isDirectionOut ?: true,
                    it.attachments,
                    LinksResult(LinkResult("")),
                    null,
                    it.typeAttributes?.subType?.let { subType ->
                        mapOf("subType" to subType)
                    },
                    null
                )
            }

            else -> (service as MessageApiServiceV1).replyMessage(userId, conversationId, body)
        }
    }
}
