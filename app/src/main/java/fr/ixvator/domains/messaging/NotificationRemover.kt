package fr.ixvator.domains.messaging

interface NotificationRemover {
    /**
     * Dismisses notifications per conversation, not per message.
     */
    fun remove(conversationId: String)
}
