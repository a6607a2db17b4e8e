/*
 * Request body for opening a generated document, holding only the owner user id under a snake_case
 * key.
 */
package fr.ixvator.repositories.seltavik.entities.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeneratedDocumentRequest(
    @SerialName("owner_user_id")
    val ownerUserId: String,
)
