/*
 * Models a JSON reply with kotlinx.serialization. The reply holds a price average, a count and an
 * ad id, plus price groups, each bounded by a min and a max and holding listed items, and a
 * detailed location. Every property is nullable with a null default, so a key absent from the
 * payload decodes to null instead of failing.
 */
package fr.ixvator.repositories.immopartsimilarad.entities

import fr.ixvator.core.Price
import fr.ixvator.core.serializers.PriceInUnitsSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every Price field, here and in Group and Item, is read through PriceInUnitsSerializer. The JSON
 * key userItemId fills adId.
 */
@Serializable
public data class ImmoPartNorroTraResponse(
    @Serializable(with = PriceInUnitsSerializer::class) val average: Price? = null,
    val groups: List<Group>? = null,
    val similarItemsCount: Int? = null,
    @SerialName("userItemId") val adId: Long? = null,
    val location: Location? = null
) {

    /**
     * The keys min and max fill minPrice and maxPrice. Items can be null or empty whether or not
     * the bounds are present.
     */
    @Serializable
    public data class Group(
        @SerialName("min") @Serializable(with = PriceInUnitsSerializer::class) val minPrice: Price? = null,
        @SerialName("max") @Serializable(with = PriceInUnitsSerializer::class) val maxPrice: Price? = null,
        val items: List<Item>? = null
    ) {

        /**
         * Unlike the top-level Location object, location here is a plain string. Surface and rooms
         * also arrive as strings rather than numbers.
         */
        @Serializable
        public data class Item(
            @SerialName("id") val adId: Long? = null,
            val type: String? = null,
            val surface: String? = null,
            val rooms: String? = null,
            @SerialName("img") val image: String? = null,
            val location: String? = null,
            @Serializable(with = PriceInUnitsSerializer::class) val price: Price? = null
        )
    }

    /**
     * Snake-case JSON keys map to camel-case properties, and lat and lng decode as Double.
     */
    @Serializable
    public data class Location(
        @SerialName("city") val city: String? = null,
        @SerialName("city_label") val cityLabel: String? = null,
        @SerialName("country_id") val countryCode: String? = null,
        @SerialName("department_id") val departmentCode: String? = null,
        @SerialName("department_name") val departmentName: String? = null,
        @SerialName("is_shape") val isShape: Boolean? = null,
        @SerialName("lat") val latitude: Double? = null,
        @SerialName("lng") val longitude: Double? = null,
        @SerialName("provider") val provider: String? = null,
        @SerialName("region_id") val regionCode: String? = null,
        @SerialName("region_name") val regionName: String? = null,
        @SerialName("source") val source: String? = null,
        @SerialName("zipcode") val zipCode: String? = null,
    )
}
