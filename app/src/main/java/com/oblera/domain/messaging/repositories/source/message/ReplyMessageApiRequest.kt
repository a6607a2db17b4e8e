/*
 * Turns a stored message model into the body of a reply request and maps its type to the server's
 * form.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper

class ReplyMessageApiRequest(message: MessageModel,
							 mapper: MessageTypeMapper = MessageTypeMapper()) {
	val text: String? = message.text
	/**
	 * This is a one-item list only when both the remote path and the content type are set;
	 * otherwise the field stays null.
	 */
	val attachments: List<MessageAttachmentApiRequest>? = message.attachment?.let {
		it.remotePath?.let { p ->
			it.contentType?.let { t ->
				listOf(MessageAttachmentApiRequest(p, t))
			}
		}
	}
	val type: String = mapper.executeInternalToServer(message.type)
	val typeAttributes: Map<String, String>? = if (message.typeAttributes?.isNotEmpty() == true) message.typeAttributes else null
	val clientMessageId: String? = message.clientId
}
