/*
 * Decodes a JSON stock reply; neither field has a default, so both keys must be present.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StockResponse(val quantity: Long, @SerialName("is_low") val isLow: Boolean)
