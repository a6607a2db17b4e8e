/*
 * Refreshes one conversation's messages. It reads the stored conversation first, then asks the
 * messaging agent either for messages after the newest stored message that has a server id, or for
 * a full initial load. A missing conversation, or one without a conversation id, yields false with
 * no agent call.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.requireNonNull
import io.reactivex.Single

class GetNewMessages(private val messagingAgent: MessagingAgent,
                     private val conversationAgent: ConversationAgent,
                     private val newestMessageWithServerIdDAO: GetNewestMessageWithServerIdDAO
) {

  fun execute(request: ConversationRequest): Single<Boolean> = conversationAgent.getConversationSingleFromDatabase(request)
      .flatMap { optionalConversation ->
        optionalConversation.filter { conversation -> conversation.hasConversationId() }
            .flatMapIfPresent(Single.just(false)) { conversation ->
              conversation.pageHash?.isBlank()
              conversation.conversationServerId.requireNonNull()
              // Takes the newest stored message for this request and keeps it only if it has a
              // server id; that server id becomes the marker checked below.
              val lastMessageId = newestMessageWithServerIdDAO.executeAtomic(request)
                  .filter { it.hasServerId() }
                  .doIf({ messageModel -> messageModel.messageServerId }, { null })
              // without a known server message the conversation messages are loaded from scratch
              if (lastMessageId.isNotEmpty()) {
                messagingAgent.getNewMessages(conversation.conversationServerId!!, lastMessageId)

              } else {
                messagingAgent.initialiseConversationMessages(request)
              }
            }
      }

}
