/*
 * Top-level payload holding the suggestions array; the key has no default, so decoding fails
 * without it.
 */
package fr.ixvator.repositories.predefinedmessages.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PredefinedMessagesResponse(
    @SerialName("suggestions") val suggestions: List<PredefinedMessage>,
)
