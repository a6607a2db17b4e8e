/*
 * Decodes one group of real-estate lots from JSON, mapping the typeId, roomCountId and newHousings
 * keys to differently named fields and reading minPrice through CentsPriceSerializer. Every field
 * defaults to null, so absent keys decode without error.
 */
package fr.ixvator.repositories.realestate.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.CentsPriceSerializer

/**
 * Decoding a group also decodes each nested RealEstateLotResponse in its lots list.
 */
@Serializable
internal data class RealEstateLotGroupResponse(
    val id: Int? = null,
    @SerialName("typeId") val type: Int? = null,
    @SerialName("roomCountId") val roomCount: Int? = null,
    @Serializable(with = CentsPriceSerializer::class) val minPrice: Price? = null,
    val minSurface: Int? = null,
    val hasPlans: Boolean? = null,
    val label: String? = null,
    @SerialName("newHousings") val lots: List<RealEstateLotResponse>? = null
)
