/*
 * Serializable request body holding a single Long id, encoded under the serial name list_id.
 */
package fr.ixvator.repositories.immopartsimilarad.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ImmoPartNorroTraRequest(
    @SerialName("list_id") val listId: Long
)
