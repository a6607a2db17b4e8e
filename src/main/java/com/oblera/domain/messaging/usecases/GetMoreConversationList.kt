/*
 * Lets only one more-conversations load run per conversation id at a time. After execute, the
 * caller must report succeeded or failed to release the id.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.InboxAgent
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList

class GetMoreConversationList(
    private val inboxAgent: InboxAgent,
    private val updateConversationDAO: UpdateConversationDAO
) {
    /**
     * Holds conversations with a load in flight; a second execute for a listed id returns false
     * without calling the agent.
     */
    var conversationModelList = CopyOnWriteArrayList<ConversationModel>()

    @Synchronized
    fun execute(conversationModel: ConversationModel): Single<Boolean> {
        // Check and add run under one lock, so only one thread can pass the check for one id.
        if (conversationModelList.none { it.id == conversationModel.id }) {
            conversationModelList.add(conversationModel)
            return inboxAgent.getMoreConversationList()
        } else {
            return Single.just(false)
        }
    }

    /**
     * Success clears the load-more flag in memory and also stores that change through the DAO.
     */
    fun succeeded(conversationModel: ConversationModel) {
        conversationModel.shouldLoadMoreConversations = false
        conversationModelList.remove(conversationModel)
        updateConversationDAO.conversationShouldNotLoadMore(conversationModel)
    }

    /**
     * Failure only releases the entry and leaves the flag set, so a later execute can retry.
     */
    fun failed(conversationModel: ConversationModel) {
        conversationModelList.remove(conversationModel)
    }
}
