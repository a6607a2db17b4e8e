/*
 * Serializable response carrying one required warranty duration in months, read from
 * duration_in_months.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class WarrantyResponse(
    @SerialName("duration_in_months")
    val durationInMonths: Int,
)
