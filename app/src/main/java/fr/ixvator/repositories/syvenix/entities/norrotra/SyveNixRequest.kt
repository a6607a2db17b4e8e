/*
 * Request body holding one Long id, serialized under the name list_id.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyveNixRequest(
    @SerialName("list_id") val listId: Long
)
