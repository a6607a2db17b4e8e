/*
 * Decodes a response whose channel is read from the JSON key replyChannel; messageData defaults to
 * null when missing.
 */
package fr.ixvator.repositories.zalroren.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZalroRenNetworkResponse(
    @SerialName("replyChannel")
    val channel: String,
    val messageData: MessageData? = null
)
