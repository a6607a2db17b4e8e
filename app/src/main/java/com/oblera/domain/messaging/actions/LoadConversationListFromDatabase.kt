/*
 * Exposes the inbox agent's conversation list as a continuing Flowable or as a one-shot Single.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.InboxAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel

import io.reactivex.Flowable
import io.reactivex.Single

class LoadConversationListFromDatabase(private val inboxAgent: InboxAgent) {

    fun execute(): Flowable<Optional<List<ConversationModel>>> = inboxAgent.getConversationListFromDatabase()

    /**
     * Calls a distinct agent method instead of converting the Flowable from execute().
     */
    fun executeSingle(): Single<Optional<List<ConversationModel>>> = inboxAgent.getConversationListFromDatabaseSingle()
}
