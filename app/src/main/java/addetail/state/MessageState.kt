/*
 * Carries a message's text, its Instant timestamp and an optional conversation id.
 */
package addetail.state

import java.time.Instant

data class MessageState(
    val conversationId: String?,
    val date: Instant,
    val message: String
)
