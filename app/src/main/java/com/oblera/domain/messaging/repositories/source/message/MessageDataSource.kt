/*
 * Contract for a message source in which every method has a do-nothing default, so each
 * implementation overrides only what it supports.
 */
package com.oblera.domain.messaging.repositories.source.message

import androidx.annotation.WorkerThread
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest
import io.reactivex.Observable

interface MessageDataSource {

    /**
     * The default returns an empty Observable, which completes without emitting, so a caller's
     * onNext never runs.
     */
    fun getMessages(request: GetMessageRequest): Observable<ConversationMessagesDTO> {
        return Observable.empty()
    }

    /**
     * Marked for background threads so lint flags calls from the main thread, and the default body
     * is empty.
     */
    @WorkerThread
    fun populate(dto: ConversationMessagesDTO) {
    }

    fun replyMessage(userId: String, message: MessageModel, conversationId: String): Observable<MessageModel> {
        return Observable.empty()
    }

    fun setMessageAsRead(userId: String, conversationId: String, messageId: String): Observable<Boolean> {
        return Observable.empty()
    }

    fun setConversationAsRead(userId: String, conversationId: String): Observable<Boolean> {
        return Observable.empty()
    }

    fun populateMessage(message: MessageModel) {
    }

    fun populateMessageAsRead(messageId: String, isRead: Boolean?) {
    }
}
