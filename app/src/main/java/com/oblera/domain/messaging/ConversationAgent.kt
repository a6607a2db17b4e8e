/*
 * Hands each conversation lookup to ConversationRepository unchanged and adds no logic of its own.
 * The class and its methods are open, so a subclass or test double can replace any of them. The
 * Flowable overloads stream a conversation wrapped in Optional, found either by request or by
 * local database id, while the Single overload reads it once.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Entry point for the actions on one conversation.
 */
open class ConversationAgent(private val repository: ConversationRepository) {

    open fun getConversationFromDatabase(request: ConversationRequest): Flowable<Optional<ConversationModel>> =
            repository.getConversationFromDatabase(request)

    /**
     * Finds the conversation by its local row id instead of by a request.
     */
    open fun getConversationFromDatabase(localConversationId: Long): Flowable<Optional<ConversationModel>> =
            repository.getConversationFromDatabase(localConversationId)

    open fun getConversationSingleFromDatabase(request: ConversationRequest): Single<Optional<ConversationModel>> =
            repository.getConversationSingleFromDatabase(request)
}
