/*
 * Describes vehicle criteria read from or written to JSON through kotlinx.serialization.
 */
package fr.ixvator.repositories.zalroren.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, and the JSON key regdate fills the date property.
 */
@Serializable
data class SmartLeadsAuto(
    @SerialName("regdate") val date: SmartLeads.Range?,
    @SerialName("mileage") val mileage: SmartLeads.Range?,
    @SerialName("brand") val brand: String?,
    @SerialName("model") val model: String?,
    @SerialName("fuel") val fuel: String?,
    @SerialName("gearbox") val gearbox: String?,
)
