/*
 * One financier rate entry; taeg and td read the uppercase JSON keys TAEG and TD, and every field
 * is required.
 */
package fr.ixvator.repositories.vehicleb2cfinancing.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FinancierRateEntity(
    val id: String,
    val name: String,
    @SerialName("TAEG") val taeg: Float,
    @SerialName("TD") val td: Float,
    val duration: Int,
)
