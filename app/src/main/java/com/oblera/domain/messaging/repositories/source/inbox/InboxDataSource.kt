/*
 * Defines the inbox data-source contract, where every member has a default. Reads return an empty
 * Observable or the Optional empty Single or Flowable, and the populate-style writes do nothing.
 * An implementation therefore needs to override only the calls it supports, such as the remote
 * ones or the stored ones. The unimplemented calls stay harmless to subscribe to.
 */
package com.oblera.domain.messaging.repositories.source.inbox

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

internal interface InboxDataSource {

    fun initialiseConversationList(userId: String): Observable<List<ConversationResult>> = Observable.empty()

    fun getNewConversationList(userId: String): Observable<List<ConversationResult>> = Observable.empty()

    fun getMoreConversationList(userId: String): Observable<List<@JvmSuppressWildcards ConversationResult>> =
        Observable.empty()

    fun checkConversations(userId: String): Observable<List<String>> = Observable.empty()

    fun checkConversation(userId: String, conversationId: String): Observable<List<String>> =
        Observable.empty()

    fun createConversation(
        userId: String,
        message: MessageModel,
        request: ConversationRequest,
        subject: String?
    ): Observable<ConversationMessagesDTO> = Observable.empty()

    fun deleteConversation(
        userId: String,
        conversationRequest: ConversationRequest
    ): Observable<DeleteConversationDTO> = Observable.empty()

    fun hasConversationsList(): Single<Optional<Boolean>> = Optional.emptySingle()

    /**
     * Unlike the Single variant below, this returns a Flowable, so an override may emit more than
     * once.
     */
    fun getConversationListFromDatabase(): Flowable<Optional<List<ConversationModel>>> =
        Optional.emptyFlowable()

    fun getSingleConversationsListFromDatabase(): Single<Optional<List<ConversationModel>>> =
        Optional.emptySingle()

    /**
     * This overload and the ConversationMessagesDTO one below differ only by parameter type, so
     * overriding one leaves the other as a no-op.
     */
    fun populate(conversationList: List<ConversationResult>) {
        //Do nothing by default
    }

    fun populateRemovedConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        conversationIsDeleted: Boolean
    ) {
        //Do nothing by default
    }

    fun populateDeleteConversations(conversationIdList: List<String>) {
        //Do nothing by default
    }

    fun populate(dto: ConversationMessagesDTO) {
        //Do nothing by default
    }
}
