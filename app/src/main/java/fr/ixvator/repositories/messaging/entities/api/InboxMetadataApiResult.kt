/*
 * Decodes inbox metadata: "current_user" and "size" are required, while "next_page_hash" may be
 * absent and then stays null.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxMetadataApiResult(
    @SerialName("current_user")
    val user: String,
    @SerialName("next_page_hash")
    val nextPageHash: String? = null,
    @SerialName("size")
    val size: Int,
)
