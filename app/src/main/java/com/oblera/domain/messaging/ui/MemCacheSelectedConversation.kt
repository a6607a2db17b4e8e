/*
 * Keeps in memory the single conversation currently marked as selected and answers whether a given
 * conversation model or server id matches it; clear and isEmpty reset and report that state.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.utils.isNull

open class MemCacheSelectedConversation : MessagingMemCacheSelectedConversation {

    override var conversationSelected: ConversationModel? = null

    override val isEmpty: Boolean
        get() = conversationSelected == null

    /**
     * Matches on equal non-null server ids first; if either side's server id is null per isNull,
     * it falls back to comparing itemId, itemType and partnerId, e.g. selected with no server id,
     * item "a", type "t", partner "p" matches a model with server id "x" and the same three
     * values.
     */
    override fun isConversationSelected(conversationModel: ConversationModel): Boolean {
        return conversationSelected != null
               && (conversationSelected!!.conversationServerId?.equals(
                conversationModel.conversationServerId) == true
                   || ((conversationSelected!!.conversationServerId.isNull()
                        || conversationModel.conversationServerId.isNull())
                       && conversationSelected!!.itemId.equals(conversationModel.itemId)
                       && conversationSelected!!.itemType.equals(conversationModel.itemType)
                       && conversationSelected!!.partnerId.equals(conversationModel.partnerId)))
    }

    /**
     * Unlike the model overload there is no fallback, so a selected conversation whose server id
     * is null never matches any id.
     */
    override fun isConversationSelected(conversationId: String): Boolean {
        return conversationSelected != null && conversationSelected!!.conversationServerId.equals(conversationId)
    }

    override fun clear() {
        conversationSelected = null
    }
}
