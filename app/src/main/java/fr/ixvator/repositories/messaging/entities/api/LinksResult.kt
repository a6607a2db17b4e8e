/*
 * Decodes a JSON object of named links, where self holds one link and every other key holds a list
 * of them.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key defaults to null, so an object missing any of them still decodes.
 */
@Serializable
data class LinksResult(
    @SerialName("self")
    val self: LinkResult? = null,
    @SerialName("conversation")
    val conversation: List<LinkResult>? = null,
    @SerialName("conversations")
    val conversations: List<LinkResult>? = null,
    @SerialName("messages")
    val messages: List<LinkResult>? = null,
    @SerialName("read")
    val read: List<LinkResult>? = null,
)
