/*
 * Database side of message storage, which can be closed through CloseSession. The message list
 * comes as a Flowable, while each update, lookup or delete is a one-shot Single that wraps its
 * result in Optional.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.usecases.CloseSession
import io.reactivex.Flowable
import io.reactivex.Single

interface MessageDatabaseSource : CloseSession {

    fun getMessagesFromDatabase(request: ConversationRequest): Flowable<List<MessageModel>>

    fun markMessageAsReadInDatabase(messageId: String?): Single<Optional<Boolean>>

    fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>>

    /**
     * Takes the numeric database id, unlike markMessageAsReadInDatabase, which takes a nullable
     * String id.
     */
    fun updateAttachmentStatus(messageId: Long, attachmentStatus: Int): Single<Optional<Boolean>>

    fun updateAttachmentStatusWithErrorPermissionAsIdle(): Single<Optional<Int>>

    fun deleteMessage(messageId: Long): Single<Optional<Boolean>>
}
