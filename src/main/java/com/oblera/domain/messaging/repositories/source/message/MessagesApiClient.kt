/*
 * Reads and sends messages through the REST interface, with local message state updated around the
 * calls. A read runs the request, fetches ads for the returned conversation, and then maps the
 * response, ads and request type together. A server 404 becomes a conversation-not-found error.
 * Each write to a single message first flags it through the DAO, and the server call runs only
 * after that step emits.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.exceptions.ConversationNotFoundException
import com.oblera.domain.messaging.repositories.mapper.ConversationMessagesApiMapper
import com.oblera.domain.messaging.repositories.mapper.MessageApiMapper
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper
import com.oblera.domain.messaging.repositories.model.api.ReadMessage
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.FetchAds
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest
import com.oblera.domain.messaging.utils.observableJust

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import retrofit2.HttpException

/**
 * This class (Data Layer) manages messages retrieval from the API.
 */
class MessagesApiClient(private val messagesApiRest: MessageApiRest,
                        private val conversationMessagesApiMapper: ConversationMessagesApiMapper,
                        private val messageApiMapper: MessageApiMapper,
                        private val updateMessageDAO: UpdateMessageDAO,
                        private val fetchAds: FetchAds,
                        private val mapper: MessageTypeMapper
) : MessageDataSource {

	override fun getMessages(request: GetMessageRequest): Observable<ConversationMessagesDTO> {
		return request.execute(messagesApiRest)
				.flatMap { res ->
					val conversations = listOfNotNull(res.conversationApiResult)
					fetchAds.executeMessages(conversations).map { Pair(res, it) }
				}
				.zipWith(Observable.just(request.type), conversationMessagesApiMapper)
				.onErrorResumeNext(Function<Throwable, ObservableSource<out ConversationMessagesDTO>> { throwable ->
					if (throwable is HttpException && throwable.code() == CREATE_CONVERSATION_NOT_FOUND_STATUS) {
						Observable.error(ConversationNotFoundException())
					} else {
						Observable.error(throwable)
					}
				})
	}

	override fun replyMessage(userId: String, message: MessageModel, conversationId: String): Observable<MessageModel> {
		// The server reply is zipped with the original model so the mapper can combine them.
		return updateMessageDAO.markSending(message).flatMapObservable {
			messagesApiRest.replyMessage(userId, conversationId, ReplyMessageApiRequest(message, mapper))
					.zipWith(observableJust(message), messageApiMapper)
		}
	}

	override fun setMessageAsRead(userId: String, conversationId: String, messageId: String): Observable<Boolean> {
		return updateMessageDAO.markSendingRead(messageId).flatMapObservable {
			messagesApiRest.setMessageAsRead(userId, conversationId, messageId, ReadMessage.create())
					.map { response -> response.isSuccessful }
		}.doOnError {
			updateMessageDAO.markComplete(messageId)
		}
	}

	override fun setConversationAsRead(userId: String, conversationId: String): Observable<Boolean> {
		// No local state is changed here, unlike when a single message is marked as read.
		return messagesApiRest.setConversationAsRead(userId, conversationId)
				.map { response -> response.isSuccessful }
	}
}
