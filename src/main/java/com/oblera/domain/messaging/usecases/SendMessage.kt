/*
 * Sends a chat message by running a chain of Singles. If the conversation is missing, it is
 * initialised first. A MessageModel is then generated, run through the optional callback, and
 * passed to executeAfterDatabase. That method filters the model on isNonSending, applies the
 * schedulers transformer, updates the stored message through updateMessageDAO, uploads its file,
 * and sends it with MessagingAgent. Each later step runs only while the Optional still holds a
 * model, so an empty result ends the chain with an empty Optional and nothing further happens.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.FileAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.actions.DoesConversationExist
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Single

import java.io.File

@Mockable
class SendMessage constructor(
    internal val messagingAgent: MessagingAgent,
    internal val fileAgent: FileAgent,
    internal val generateMessage: GenerateMessage,
    internal val updateMessageDAO: UpdateMessageDAO,
    private val transformer: SchedulersTransformer,
    private val doesConversationExist: DoesConversationExist
) {

    fun executeAfterDatabase(
        messageModel: MessageModel,
        request: ConversationRequest,
        subject: String? = null
    ): Single<Optional<MessageModel>> {
        // Wraps the single model in an Optional and delegates to the Optional overload, so both
        // entry points share one pipeline.
        return Optional.of(messageModel)
            .let { executeAfterDatabase(it, request, subject) }
    }

    fun executeAfterDatabase(
        optional: Optional<MessageModel>,
        request: ConversationRequest,
        subject: String?
    ): Single<Optional<MessageModel>> {
        // Steps run in order: filter on isNonSending, switch schedulers, persist through the DAO,
        // upload, send. The DAO update happens before the upload, so the stored row changes even
        // if the upload or send fails later.
        return optional
            .filter { it.isNonSending }
            .toSingle()
            .let { transformer.execute(it) }
            .map { ident -> ident.map { model -> updateMessageDAO.updateMessage(model) } }
            .flatMap {
                // Upload happens only if a model survived the filter; the upload's own Optional
                // result then decides whether sending happens.
                it.flatMapOptionalSingleIfPresent { model ->
                    fileAgent.uploadFile(model).flatMap {
                        it.flatMapOptionalSingleIfPresent { updatedMessage ->
                            messagingAgent.sendMessage(updatedMessage, request, subject)
                        }
                    }
                }
            }
    }

    fun execute(
        message: String,
        file: File?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?,
        afterGenerateMessage: Function1<Optional<MessageModel>, SendMessageEvent>? = null
    ): Single<Pair<Optional<MessageModel>, SendMessageEvent?>> {

        // Both arguments to doIf are evaluated first, so the initialise call builds its Single
        // even when the conversation exists. doIf decides which of the two Singles the chain uses.
        return doesConversationExist.execute(request)
            .flatMap {
                it.doIf(
                    Single.just(true),
                    messagingAgent.initialiseConversationMessages(request)
                )
            }
            .flatMap {
                generateMessage.execute(message, file, request, createConversationData)
                    .flatMap {
                        // The event is built from the generated Optional before upload or send, so
                        // it does not reflect the send result. It stays null when no callback is
                        // given.
                        var event: SendMessageEvent? = null
                        if (afterGenerateMessage != null) {
                            event = afterGenerateMessage.invoke(it)
                        }
                        // This path always passes a null subject, so only callers of
                        // executeAfterDatabase can set one.
                        executeAfterDatabase(it, request, null).map {
                            Pair(it, event)
                        }
                    }
            }
    }

    fun execute(
        message: String,
        file: File?,
        conversationId: String
    ): Single<Optional<MessageModel>> {
        // Builds the request from the id alone with no creation data and keeps only the message,
        // dropping the event.
        return execute(
            message,
            file,
            ConversationRequest(conversationId),
            null
        ).map { it.first }
    }
}
