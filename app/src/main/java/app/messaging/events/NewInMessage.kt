package app.messaging.events

data class NewInMessage(
    val partnerId: String?,
    val conversationId: String?,
    val messageUri: String?,
    val isDirectionIn: Boolean?,
) : ConversationEvent {
    // The message itself is not carried by this event and always counts as null.
    override fun toString(): String =
        "NewInMessage(partnerId=$partnerId, message=null, conversationId=$conversationId, " +
            "messageUri=$messageUri, isDirectionIn=$isDirectionIn)"

    /**
     * The message counts as null and is left out of the hash; 961 is 31 squared, which keeps the
     * usual data-class weighting for the missing slot.
     */
    override fun hashCode(): Int {
        var result = (partnerId?.hashCode() ?: 0) * 961
        result = (result + (conversationId?.hashCode() ?: 0)) * 31
        result = (result + (messageUri?.hashCode() ?: 0)) * 31
        return result + (isDirectionIn?.hashCode() ?: 0)
    }
}
