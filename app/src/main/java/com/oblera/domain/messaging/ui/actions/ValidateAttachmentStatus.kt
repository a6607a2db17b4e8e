/*
 * Checks a message's attachment status against the stored copy and resets it when the stored copy
 * is invalid. Messages with no attachment, a valid status or no server id pass through unchanged.
 * Otherwise the stored message is loaded by server id and, if its attachment status is invalid,
 * marked idle.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel

import io.reactivex.Single

class ValidateAttachmentStatus(private val messageDAO: GetMessageDAO, private val updateMessageDAO: UpdateMessageDAO) {
    fun execute(message: MessageModel): Single<Optional<MessageModel>> =
        when {
            // The order of the checks matters: attachment!! is reached only after nonHasAttachment
            // returns false.
            message.nonHasAttachment() || message.attachment!!.hasValidStatus() || !message.hasServerId() -> Optional.ofNullableSingle(message)
            else -> messageDAO.executeSingle(message.messageServerId!!).flatMap { optional ->
                optional.flatMapOptionalSingleIfPresent { model ->
                    if (model.hasAttachment() && model.attachment!!.hasInvalidStatus()) {
                        updateMessageDAO.markAttachmentAsIdle(model.messageServerId!!)
                    } else {
                        optional.toSingle()
                    }
                }
            }
        }
}
