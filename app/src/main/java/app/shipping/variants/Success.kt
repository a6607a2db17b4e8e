/*
 * Immutable value pairing a nullable channel with a nullable conversation id.
 */
package app.shipping.variants

data class Success(
    val channel: String?,
    val conversationId: String?,
)
