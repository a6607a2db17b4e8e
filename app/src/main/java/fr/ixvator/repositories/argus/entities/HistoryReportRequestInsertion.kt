/*
 * Serializable body pairing a Long id with a plate and a VIN; the numberplate property is
 * serialized under the key plate.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class HistoryReportRequestInsertion(
    @SerialName("list_id") val listId: Long,
    @SerialName("plate") val numberplate: String,
    @SerialName("vin") val vin: String,
)
