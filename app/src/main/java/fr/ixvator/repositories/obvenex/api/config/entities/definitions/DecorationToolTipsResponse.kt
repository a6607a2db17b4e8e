package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tool tips entity used to map tool tips from config API.
 */
@Serializable
data class DecorationToolTipsResponse(
    @SerialName("tool_tips_title")
    val title: String? = null,
    @SerialName("tool_tips_body")
    val body: List<String>? = null,
)
