package app.messaging.events

data class PartnerReceived(
    val partnerId: String?,
    val conversationId: String?,
    val messageUri: String?
) : ConversationEvent {
    // The message itself is not carried by this event and always counts as null.
    override fun toString(): String =
        "PartnerReceived(partnerId=$partnerId, message=null, conversationId=$conversationId, messageUri=$messageUri)"

    /**
     * The multiplier 961 (31 × 31) reserves the weight of the omitted message slot, so the hash
     * matches the data-class scheme.
     */
    override fun hashCode(): Int {
        var result = (partnerId?.hashCode() ?: 0) * 961
        result = (result + (conversationId?.hashCode() ?: 0)) * 31
        return result + (messageUri?.hashCode() ?: 0)
    }
}
