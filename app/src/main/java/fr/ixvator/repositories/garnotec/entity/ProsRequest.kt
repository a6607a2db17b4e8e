/*
 * Request body that Gson serializes under the keys given by SerializedName. It describes a
 * property, its estimated price and range, and the user asking for results.
 */
package fr.ixvator.repositories.garnotec.entity

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInUnitsSerializer

/**
 * The three Price fields are written through PriceInUnitsSerializer rather than Gson's default
 * reflection. Every field is non-null, so a caller must supply each value.
 */
internal data class ProsRequest(
    @SerializedName("nb_room")
    val roomCount: Int,
    @SerializedName("surface")
    val surface: Int,
    @SerializedName("estimate_price")
    @JsonAdapter(PriceInUnitsSerializer::class)
    val estimatePrice: Price,
    @SerializedName("estimate_min_range")
    @JsonAdapter(PriceInUnitsSerializer::class)
    val estimateMinPrice: Price,
    @SerializedName("estimate_max_range")
    @JsonAdapter(PriceInUnitsSerializer::class)
    val estimateMaxPrice: Price,
    @SerializedName("type_id")
    val propertyType: Int,
    @SerializedName("lead_type")
    val leadType: LeadTypeEntity,
    @SerializedName("origin")
    val origin: OriginEntity,
    @SerializedName("location")
    val location: LocationEntity,
    @SerializedName("device")
    val device: String,
    @SerializedName("nb_result")
    val resultCount: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("user_id")
    val userId: String,
)
