/*
 * Runs work against the database asynchronously, on schedulers chosen by the injected
 * SchedulersTransformer, by subscribing to the owner's shared database stream. Unlike the
 * synchronous handler, subscribing here builds the database on first use if needed. Each call
 * returns the Disposable, and errors reach an empty handler and are dropped.
 */
package com.oblera.domain.messaging.database.dao

import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ConsumerDatabaseHandler (private val owner: MessagingDatabaseOwner,
                               private val transformer: SchedulersTransformer) {

    fun execute(extractor: Consumer<MessagingDatabase>): Disposable {
        return transformer.execute(owner.getDatabaseFlowable()).subscribe(extractor) {}
    }

    fun execute(extractor: Consumer<MessagingDatabase>, ec: ExecutionContext): Disposable {
        return transformer.execute(owner.getDatabaseFlowable(), ec).subscribe(extractor) {}
    }

    /**
     * This uses the Single form, so the database is emitted once and mapped to conversationDAO
     * before the lambda runs.
     */
    fun executeConversation(extractor: (MessagingConversationDAO) -> Unit): Disposable {
        return transformer.execute(owner.getDatabaseSingle())
                .map{it.conversationDAO}
                .subscribe({extractor(it)}) {}
    }

    companion object {
        /**
         * Convenience factory that pairs an owner with SchedulersTransformer.createIo().
         */
        fun createIo(creator: MessagingDatabaseOwner): ConsumerDatabaseHandler {
            return ConsumerDatabaseHandler(creator, SchedulersTransformer.createIo())
        }
    }
}
