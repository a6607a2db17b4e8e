/*
 * Declares how a conversation is read from the database, either by a ConversationRequest or by a
 * local numeric id. Results come as a one-shot Single or as a Flowable, each wrapping an Optional
 * ConversationModel.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel

import io.reactivex.Flowable
import io.reactivex.Single

interface ConversationDataSource {
    fun getConversationSingleFromDatabase(conversationRequest: ConversationRequest): Single<Optional<ConversationModel>>
    fun getConversationFromDatabase(conversationRequest: ConversationRequest): Flowable<Optional<ConversationModel>>
    fun getConversationFromDatabase(localConversationId: Long): Flowable<Optional<ConversationModel>>
}
