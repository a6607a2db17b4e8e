/*
 * Conversation status implementing StatusMarker with an optional publicId and a required
 * resolution date; toString labels it Resolution.
 */
package app.delivery6

data class ResolvedConversation(
    val publicId: String?,
    val resolutionDate: String
) : StatusMarker {
    override fun toString(): String = "Resolution(publicId=$publicId, resolutionDate=$resolutionDate)"
}
