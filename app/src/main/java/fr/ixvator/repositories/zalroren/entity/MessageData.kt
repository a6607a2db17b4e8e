/*
 * Serializable message, URI and conversation identifiers, each defaulting to null when absent.
 */
package fr.ixvator.repositories.zalroren.entity

import kotlinx.serialization.Serializable

@Serializable
class MessageData(
    val messageId: String? = null,
    val messageUri: String? = null,
    val conversationId: String? = null
)
