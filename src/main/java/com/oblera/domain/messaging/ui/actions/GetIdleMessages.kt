/*
 * Loads a conversation's idle messages after refreshing it. It also re-reads a single message to
 * report it only when its stored status is failed. Both paths first call updateConversation, which
 * swallows refresh errors, so local reads proceed even when the refresh fails.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Single

import timber.log.Timber

/**
 * The suppression covers the inner lambda in execute, whose `it` shadows the outer map parameter.
 */
@Suppress("NAME_SHADOWING")
class GetIdleMessages(private val messagingAgent: MessagingAgent, private val getMessageDAO: GetMessageDAO) {

    /**
     * Any refresh error is logged and replaced with true, so callers never see a failure from this
     * step.
     */
    private fun updateConversation(request: ConversationRequest): Single<Boolean> = messagingAgent
            .initialiseConversationMessages(request)
            .onErrorResumeNext { throwable: Throwable ->
                Timber.e(throwable)
                Single.just(true)
            }

    fun execute(request: ConversationRequest): Single<List<MessageModel>> {
        return updateConversation(request)
                .flatMap { _ ->
                    messagingAgent.getIdleMessages(request).map {

                        // An absent Optional becomes an empty list; otherwise every message is
                        // marked created before being returned.
                        it.orNull?.let { messages ->
                            messages.forEach { it.setStatusCreated() }
                            messages
                        } ?: emptyList()
                    }
                }
    }

    /**
     * Emits empty when the stored message exists and is not failed. Otherwise it emits the lookup
     * result, which may be a failed message or an empty Optional if no row matches the clientId.
     */
    fun checkIfMessageStatusHasFailed(request: ConversationRequest, message: Message): Single<Optional<MessageModel>> =
            updateConversation(request)
                    .flatMap {
                        // The lookup is by clientId and runs synchronously inside flatMap after
                        // the refresh completes.
                        val result = getMessageDAO.executeAtomic(message.clientId)
                        if (result.orNull?.isStatusFailed == false) {
                            Optional.emptySingle<MessageModel>()
                        } else {
                            Single.just(result)
                        }
                    }
}
