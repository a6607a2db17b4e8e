/*
 * Serializable body holding one Long id, written to JSON under the key list_id.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class HistoryReportProInsertRequest(
    @SerialName("list_id") val listId: Long,
)
