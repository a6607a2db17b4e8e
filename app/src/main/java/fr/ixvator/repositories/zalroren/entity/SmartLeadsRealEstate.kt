/*
 * Describes real-estate criteria exchanged as JSON through kotlinx.serialization.
 */
package fr.ixvator.repositories.zalroren.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key real_estate_type fills type, and furnished is held as a nullable Int.
 */
@Serializable
data class SmartLeadsRealEstate(
    @SerialName("square") val square: SmartLeads.Range?,
    @SerialName("rooms") val rooms: SmartLeads.Range?,
    @SerialName("real_estate_type") val type: List<String>?,
    @SerialName("furnished") val furnished: Int?,
)
