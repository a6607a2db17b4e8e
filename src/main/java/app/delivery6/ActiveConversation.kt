/*
 * Conversation status implementing StatusMarker, with a required creation date and three nullable
 * fields; it overrides hashCode and toString, and the Active label lists fields in the same order
 * hashCode combines them.
 */
package app.delivery6

data class ActiveConversation(
    val responseDelayForInvestigation: Int?,
    val creationDate: String,
    val publicId: String?,
    val conversationId: String?
) : StatusMarker {
    // Hash follows creationDate, publicId, conversationId, responseDelayForInvestigation, not the constructor order
    override fun hashCode(): Int {
        // Equals still compares all four properties, so the hash stays consistent with it; if the
        // three nullable fields are null each step adds 0, giving creationDate.hashCode() times
        // 29791, wrapping on Int overflow.
        var result = creationDate.hashCode()
        result = result * 31 + (publicId?.hashCode() ?: 0)
        result = result * 31 + (conversationId?.hashCode() ?: 0)
        result = result * 31 + (responseDelayForInvestigation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Active(creationDate=$creationDate, publicId=$publicId, conversationId=$conversationId, " +
            "responseDelayForInvestigation=$responseDelayForInvestigation)"
}
