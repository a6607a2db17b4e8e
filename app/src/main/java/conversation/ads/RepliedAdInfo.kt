/*
 * Pairs a replied ad's id with an optional conversation id.
 */
package conversation.ads

data class RepliedAdInfo(
    val adId: String,
    val conversationId: String?
)
