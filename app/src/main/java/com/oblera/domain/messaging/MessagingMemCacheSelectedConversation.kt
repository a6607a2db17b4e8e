package com.oblera.domain.messaging

import com.oblera.domain.messaging.database.model.ConversationModel

/**
 * Cache the conversation on selection to a cache available to the library to allow operations
 * even when the client activity is not alive.
 *
 *
 * To clear the cache call [clear] method.
 */
interface MessagingMemCacheSelectedConversation {
    /**
     * Null when nothing is selected.
     */
    var conversationSelected: ConversationModel?

    /**
     * Checks if there has been a selected conversation
     * @return true if there isn't an conversation selected throughout the app lifetime
     */
    val isEmpty: Boolean

    /**
     * True when the given conversation is the one held in conversationSelected.
     */
    fun isConversationSelected(conversationModel: ConversationModel): Boolean

    /**
     * Same check, by conversation id only.
     */
    fun isConversationSelected(conversationId: String): Boolean

    /**
     * Empties the selection held in conversationSelected.
     */
    fun clear()
}
