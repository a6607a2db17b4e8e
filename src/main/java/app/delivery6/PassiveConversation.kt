/*
 * Conversation status implementing StatusMarker with a creation date and buyer name; toString
 * labels it Passive.
 */
package app.delivery6

data class PassiveConversation(
    val creationDate: String,
    val buyerName: String
) : StatusMarker {
    override fun toString(): String = "Passive(creationDate=$creationDate, buyerName=$buyerName)"
}
