/*
 * Deletes each conversation in the current bulk selection. The stored list is flattened into
 * single models, and each model becomes a ConversationRequest. Each request is deleted through
 * MessagingAgent, and the result is emitted paired with its model.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.database.model.ConversationModel
import io.reactivex.Observable
import kotlin.Pair

class DeleteConversationList(
    private val messagingAgent: MessagingAgent,
    private val bulkSelection: BulkSelection,
    private val conversationRequestFromConversationModel: ConversationRequestFromConversationModel) {

    fun execute(): Observable<Pair<ConversationModel, Boolean>> {
        return bulkSelection
                .conversationList()
                .flatMapIterable {
                    it.get()
                }
                .flatMap { conversationModel ->
                    conversationRequestFromConversationModel
                        .execute(conversationModel)
                        .map { Pair(conversationModel, it) }
                }
                .flatMap { pair ->
                    messagingAgent.deleteConversation(requireNotNull(pair.second)).map {
                        // removeConversation is called for a model only when its delete reports
                        // true.
                        if (it) {
                            bulkSelection.removeConversation(requireNotNull(pair.first))
                        }
                        return@map Pair(requireNotNull(pair.first), it)
                    }
                }
    }
}
