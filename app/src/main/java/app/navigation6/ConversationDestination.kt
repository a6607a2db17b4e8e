/*
 * A ShowAction for one conversation id. Equality and hashing use only that string, so equal ids
 * give equal actions.
 */
package app.navigation6

class ConversationDestination(val conversationId: String) : ShowAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationDestination) return false

        when {
            conversationId != other.conversationId -> return false
        }

        return true
    }

    override fun hashCode(): Int = conversationId.hashCode()

    /**
     * The printed label is ShowConversation, not the class name.
     */
    override fun toString(): String = "ShowConversation(conversationId=" + conversationId + ")"
}
