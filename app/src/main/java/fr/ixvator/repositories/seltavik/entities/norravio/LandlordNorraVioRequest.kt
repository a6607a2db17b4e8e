/*
 * Serializable body carrying one list id, encoded under the JSON key list_id.
 */
package fr.ixvator.repositories.seltavik.entities.norravio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class LandlordNorraVioRequest(
    @SerialName("list_id")
    public val listId: Long
)
