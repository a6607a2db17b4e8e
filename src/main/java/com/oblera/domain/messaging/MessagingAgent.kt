/*
 * Coordinates conversation and message operations across local DAOs, the inbox and message
 * repositories, and an authenticated session. Methods that reach a repository with a session run
 * inside authenticatedAgent's session wrappers and pass the session id into the request.
 * Database-only methods delegate straight to messagesRepository. A ConversationRequest is resolved
 * in one of two ways: by conversation id, or by item type, item id and partner id, through
 * extractor callbacks or explicit checks. Every result is an RxJava Single, Observable or Flowable
 * that does nothing until subscribed.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.repository.InboxRepository
import com.oblera.domain.messaging.repositories.repository.MessagesRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.repositories.source.OptionalExtractorCallback
import com.oblera.domain.messaging.repositories.source.SingleOptionalExtractorCallback
import com.oblera.domain.messaging.repositories.source.message.request.GetNewMessagesRequest
import com.oblera.domain.messaging.repositories.source.message.request.GetPreviousMessageRequest
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationIdRequest
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationInfoRequest
import com.oblera.domain.messaging.usecases.CloseSession
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.emptySingleOptional
import com.oblera.domain.messaging.utils.optional

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

/**
 * Implements CloseSession, so ending a session reaches closeSession below, which clears only
 * messagesRepository.
 */
@Mockable
class MessagingAgent(
        val conversationDAO: GetConversationDAO,
        val inboxRepository: InboxRepository,
        val messagesRepository: MessagesRepository,
        val authenticatedAgent: AuthenticatedAgent,
        val extractor: ConversationRequestExtractor,
        private val messageDAO: GetMessageDAO
) : CloseSession {

    /**
     * Loads the first page of messages for a conversation, built either from its id or from its
     * item and partner details. It emits false when the extractor yields no request; otherwise it
     * emits the result of messagesRepository.getMessages.
     */
    fun initialiseConversationMessages(request: ConversationRequest): Single<Boolean> {
        // The request objects are built inside the session lambda because each one needs
        // session.id.
        return authenticatedAgent.executeSingleWithSession({ session ->
            extractor
                    .execute(request, OptionalExtractorCallback.create(
                            { conversationId ->
                                Optional.of(InitialiseWithConversationIdRequest(conversationId, session.id))
                            },
                            { itemType, itemId, partnerId ->
                                Optional.of(InitialiseWithConversationInfoRequest(
                                        itemType,
                                        itemId,
                                        partnerId,
                                        session.id))
                            }
                    ))
                    .flatMapIfPresent(Single.just(false), { getMessageRequest -> messagesRepository.getMessages(getMessageRequest) })
        })
    }

    /**
     * Reads straight from the local database with no session, so it can be observed before any
     * network call.
     */
    fun getMessagesFromDatabase(request: ConversationRequest): Flowable<List<MessageModel>> {
        return messagesRepository.getMessagesFromDatabase(request)
    }

    /**
     * With a conversation id, the message is marked read directly. With only item and partner
     * details, the stored conversation is looked up first.
     */
    fun markMessageAsRead(request: ConversationRequest, messageId: String): Single<Optional<Boolean>> {
        // The second callback ignores its three arguments and looks the conversation up from the
        // whole request through conversationDAO.
        return authenticatedAgent.executeSingleWithSession { sessionDTO ->
            extractor.execute(request, SingleOptionalExtractorCallback.create({ conversationId ->
                messagesRepository.markMessageAsRead(sessionDTO.id, conversationId, messageId).map { Optional.of(it) }
            },{ _, _, _ ->
                conversationDAO.executeSingle(request).flatMap { conversationModel ->
                    conversationModel
                            .filter { it.hasConversationId() }
                            .flatMapOptionalSingleIfPresent { model ->
                                messagesRepository.markMessageAsRead(sessionDTO.id, model.conversationServerId!!, messageId).map { it.optional() } }
                } }
            ))
        }
    }

    /**
     * Passes the conversation id as given; no ConversationRequest resolution happens here.
     */
    fun markConversationAsRead(conversationId: String): Observable<Boolean> {
        return authenticatedAgent.executeWithSession { hlSession ->
            messagesRepository.markConversationAsRead(hlSession.id, conversationId)
        }
    }

    /**
     * Chooses between replying in an existing conversation and creating a new one, based on which
     * fields the request carries.
     */
    fun sendMessage(message: MessageModel, request: ConversationRequest, subject: String?): Single<Optional<MessageModel>> {
        return when {
            // Checked first, so a request that has both a conversation id and item details takes
            // the reply path.
            request.hasConversationId -> {
                // A reply also refreshes the inbox through getNewConversationList before the
                // reply's own result is emitted.
                authenticatedAgent.executeSingleWithSession(
                        { session ->
                            messagesRepository.replyMessage(session.id, message, request.conversationId!!).flatMap { messageModel ->
                                inboxRepository.getNewConversationList(session.id).flatMap {
                                    // Discards the refreshed list and re-emits the reply result,
                                    // so callers get the sent message rather than the inbox
                                    // update.
                                    Single.just(messageModel)
                                }
                            }
                        })
            }
            // Without a conversation id, the conversation is created together with its first
            // message and the optional subject.
            request.hasItemTypeItemIdAndPartnerId -> {
                // inboxRepository.createConversation takes the whole request, not separate ids.
                authenticatedAgent.executeSingleWithSession(
                        { session ->
                            inboxRepository.createConversation(session.id, message, request, subject)
                        })
            }
            else -> {
                // Logs the message and the request so that a request with neither shape can be
                // traced.
                Timber.e("Attempt to send a message " +
                        message + " with invalid conversationRequest: " + request)
                // No repository is called and no session is requested on this path.
                emptySingleOptional()
            }
        }
    }

    /**
     * Collapses the repository result to its isSuccess flag.
     */
    fun deleteConversation(conversationRequest: ConversationRequest): Observable<Boolean> {
        return authenticatedAgent.executeWithSession { sessionDTO ->
            inboxRepository.deleteConversation(sessionDTO.id, conversationRequest)
                    .map { it.isSuccess }
        }
    }

    /**
     * Part of CloseSession; inboxRepository is left as it is.
     */
    override fun closeSession() {
        messagesRepository.clear()
    }

    /**
     * Fetches messages newer than lastMessageId. The repository's Boolean is replaced by true, so
     * success always emits true and failures surface as errors.
     */
    fun getNewMessages(conversationId: String, lastMessageId: String): Single<Boolean> {
        return authenticatedAgent.executeSingleWithSession { session ->
            messagesRepository
                    .getMessages(GetNewMessagesRequest(conversationId, lastMessageId, session.id))
        }.map { true }
    }

    /**
     * Pages backwards from a locally stored message identified by its local row id.
     */
    fun getPreviousMessages(conversationId: String, localMessageId: Long): Single<Boolean> {
        // The local lookup runs before any session is requested. A session is requested only when
        // the message is flagged loadPrevious and has a server id; otherwise the method emits true
        // without a network call.
        return messageDAO
                .executeSingle(localMessageId)
                .flatMap { optionalMessageModel ->
                    optionalMessageModel
                            .filter { messageModel -> messageModel.loadPrevious && messageModel.hasServerId() }
                            .getOrNull()?.let { message ->
                                authenticatedAgent.executeSingleWithSession { session ->
                                    messagesRepository
                                            .getMessages(GetPreviousMessageRequest(session.id, conversationId, message.messageServerId!!))
                                }
                            } ?: Single.just(true)
                }
    }

    fun deleteMessage(messageId: Long): Single<Optional<Boolean>> {
        return messagesRepository.deleteMessage(messageId)
    }

    fun updateAttachmentStatus(messageId: Long, attachmentStatus: Int): Single<Optional<Boolean>> {
        return messagesRepository.updateAttachmentStatus(messageId, attachmentStatus)
    }

    fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>> {
        return messagesRepository.getIdleMessages(request)
    }

    fun updateAttachmentStatusWithErrorPermissionAsIdle(): Single<Optional<Int>> {
        return messagesRepository.updateAttachmentStatusWithErrorPermissionAsIdle()
    }
}
