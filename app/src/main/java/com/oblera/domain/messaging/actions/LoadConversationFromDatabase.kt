/*
 * Offers conversation lookups from the database in three Rx shapes, keyed either by a
 * ConversationRequest or by a local Long id. Every method only delegates to the conversation
 * agent.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class LoadConversationFromDatabase(private val conversationAgent: ConversationAgent) {

    fun execute(request: ConversationRequest): Flowable<Optional<ConversationModel>> =
            conversationAgent.getConversationFromDatabase(request)

    /**
     * Converts the same Flowable the request-keyed execute returns, so it keeps emitting as that
     * stream does.
     */
    fun executeObservable(request: ConversationRequest): Observable<Optional<ConversationModel>> =
            conversationAgent.getConversationFromDatabase(request).toObservable()

    /**
     * Uses the agent's separate single lookup rather than taking the first Flowable item.
     */
    fun executeSingle(request: ConversationRequest): Single<Optional<ConversationModel>> =
        conversationAgent.getConversationSingleFromDatabase(request)

    /**
     * Overload keyed by the local database id instead of a request.
     */
    fun execute(localConversationId: Long): Flowable<Optional<ConversationModel>> =
            conversationAgent.getConversationFromDatabase(localConversationId)

}
