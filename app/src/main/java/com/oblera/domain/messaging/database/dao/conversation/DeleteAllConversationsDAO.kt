/*
 * Wraps a bulk delete of every conversation in a deferred Single, so nothing is removed until
 * something subscribes.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler

import io.reactivex.Single

/**
 * Deletes all existing conversations
 */
internal class DeleteAllConversationsDAO (

        private val singleDatabaseHandler: SingleDatabaseHandler
) {

    /**
     * Deletes all conversations
     *
     * @returns true if successful
     */
    fun execute(): Single<Optional<Boolean>> = Single.defer {

        // The handler's own result is dropped: on success the stream emits Optional.of(true), and
        // an error from the handler reaches the subscriber instead.
        singleDatabaseHandler.executeConversation {
            it.deleteAllConversations()
        }
        .map { Optional.of(true) }
    }
}
