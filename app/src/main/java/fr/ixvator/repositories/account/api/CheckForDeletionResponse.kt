/*
 * Decodes a deletion-check reply. Neither property has a default, so both keys must be present.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CheckForDeletionResponse(
    @SerialName("deletable") val isDeletable: Boolean,
    @SerialName("response_status") val status: ResponseStatus
)
