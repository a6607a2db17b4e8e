/*
 * Holds the identifier the server returns for a draft, read from the JSON key draft_id.
 */
package fr.ixvator.repositories.obvenex.api.draft.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineDraftResponse(
    @SerialName("draft_id")
    val draftId: String
)
