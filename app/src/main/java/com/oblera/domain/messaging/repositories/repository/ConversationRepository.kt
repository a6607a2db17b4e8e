/*
 * Reads stored conversations. The two getConversationFromDatabase overloads, one keyed by a
 * request and one by a local conversation id, delegate straight to the single
 * conversationDataSource and return its Flowable of an Optional. getConversationSingleFromDatabase
 * instead goes through the repository pattern over the whole dataSources list, adapting each
 * source's Single into an Observable so it fits QueryExecutor.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.MessagingRepositoryPattern.QueryExecutor
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationDataSource
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Flowable
import io.reactivex.Single

@Mockable
open class ConversationRepository(private val dataSources: List<ConversationDataSource>,
                                  private val conversationDataSource: ConversationDataSource,
                                  private val repositoryPattern: MessagingRepositoryPattern) {
    open fun getConversationFromDatabase(request: ConversationRequest): Flowable<Optional<ConversationModel>> = conversationDataSource.getConversationFromDatabase(request)
    open fun getConversationFromDatabase(localConversationId: Long): Flowable<Optional<ConversationModel>> = conversationDataSource.getConversationFromDatabase(localConversationId)
    /**
     * Unlike the overloads above, this passes dataSources rather than conversationDataSource to
     * the pattern, and no populate callback is given.
     */
    open fun getConversationSingleFromDatabase(request: ConversationRequest): Single<Optional<ConversationModel>> =
            repositoryPattern.executeSingleQuery(dataSources,
                    QueryExecutor<ConversationDataSource, Optional<ConversationModel>> { it.getConversationSingleFromDatabase(request).toObservable() })
}
