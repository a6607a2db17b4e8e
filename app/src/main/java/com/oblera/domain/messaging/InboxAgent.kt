package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.repository.InboxRepository

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Entry point for conversation list actions.
 */
class InboxAgent(
        private val repository: InboxRepository,
        private val authenticatedAgent: AuthenticatedAgent

) {

    /**
     * Get a list of conversations cached in local database.
     * @return A flowable list containing the conversations stored in cache.
     */
    fun getConversationListFromDatabase(): Flowable<Optional<List<ConversationModel>>> {
        return repository.getConversationListFromDatabase()
    }

    /**
     * Get a list of conversations cached in local database.
     * @return A single list containing the conversations stored in cache.
     */
    fun getConversationListFromDatabaseSingle(): Single<Optional<List<ConversationModel>>> {
        // Takes only the first emission; if the database flowable completes without emitting, an
        // empty Optional is returned.
        return repository.getConversationListFromDatabase().first(Optional.empty())
    }

    /**
     * Fetches the new conversations for the current session.
     * @return A [Single] which will returns a boolean from the method.
     */
    fun getNewConversationList(): Single<Boolean> {
        // Each remote call below runs under the current session and passes that session's id to
        // the repository.
        return authenticatedAgent.executeSingleWithSession {
            repository.getNewConversationList(it.id)
        }

    }

    /**
     * Fetches more conversations for the current session.
     * @return A [Single] which will returns a Boolean from the method.
     */
    fun getMoreConversationList(): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession {
            repository.getMoreConversationList(it.id)
        }

    }


    /**
     * You can check whether the repo has at least one conversion.
     * @return **true** if the repo has at least one conversion and **false** otherwise
     */
    fun hasConversationsList(): Single<Optional<Boolean>> {
        // Unlike the remote calls here, this runs without a session.
        return repository.hasConversationsList()
    }

    /**
     * Initialise the conversation list for the current session.
     */
    fun initialiseConversationList(): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession {
            repository.initialiseConversationList(it.id)
        }

    }

    /**
     * Checks the cached conversations.
     * @return A [Single] with a *Boolean* value.
     */
    fun checkCacheConversations(): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession {
            repository.checkCacheConversations(it.id)
        }

    }

    /**
     * Checks the cached conversation.
     * @param conversationId ID of the conversation to check.
     * @return A [Single] with a *Boolean* value.
     */
    fun checkCacheConversation(conversationId: String): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession {
            repository.checkCacheConversation(it.id, conversationId)
        }

    }

}
