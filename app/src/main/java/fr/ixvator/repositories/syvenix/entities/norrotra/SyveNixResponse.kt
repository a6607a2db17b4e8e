/*
 * Describes the JSON shape of a response as kotlinx.serialization data classes: an average price,
 * a count, an ad id and a location at the top level, plus groups that each carry a price range and
 * a list of items. Every field is nullable and defaults to null, so a missing key decodes to null
 * instead of failing.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.CentsPriceSerializer

/**
 * The JSON key "userItemId" is exposed as adId. The average price is decoded through
 * CentsPriceSerializer rather than the default Price serializer.
 */
@Serializable
data class SyveNixResponse(
    @SerialName("average")
    @Serializable(with = CentsPriceSerializer::class)
    val average: Price? = null,
    @SerialName("groups")
    val groups: List<Group>? = null,
    @SerialName("similarItemsCount")
    val similarItemsCount: Int? = null,
    @SerialName("userItemId")
    val adId: Long? = null,
    @SerialName("location")
    val location: Location? = null
) {

    /**
     * Both the "min" and "max" bounds use CentsPriceSerializer, the same as the item prices inside
     * the group.
     */
    @Serializable
    data class Group(
        @SerialName("min")
        @Serializable(with = CentsPriceSerializer::class)
        val minPrice: Price? = null,
        @SerialName("max")
        @Serializable(with = CentsPriceSerializer::class)
        val maxPrice: Price? = null,
        @SerialName("items")
        val items: List<Item>? = null
    ) {

        /**
         * Here "id" maps to adId. Surface and rooms are kept as raw strings, not numbers.
         */
        @Serializable
        data class Item(
            @SerialName("id")
            val adId: Long? = null,
            @SerialName("type")
            val type: String? = null,
            @SerialName("surface")
            val surface: String? = null,
            @SerialName("rooms")
            val rooms: String? = null,
            @SerialName("img")
            val image: String? = null,
            @SerialName("location")
            val location: String? = null,
            @SerialName("price")
            @Serializable(with = CentsPriceSerializer::class)
            val price: Price? = null
        )
    }

    /**
     * Keys ending in "_id" map to properties named with Code.
     */
    @Serializable
    data class Location(
        @SerialName("city")
        val city: String? = null,
        @SerialName("city_label")
        val cityLabel: String? = null,
        @SerialName("country_id")
        val countryCode: String? = null,
        @SerialName("department_id")
        val departmentCode: String? = null,
        @SerialName("department_name")
        val departmentName: String? = null,
        @SerialName("is_shape")
        val isShape: Boolean? = null,
        @SerialName("lat")
        val latitude: Double? = null,
        @SerialName("lng")
        val longitude: Double? = null,
        @SerialName("provider")
        val provider: String? = null,
        @SerialName("region_id")
        val regionCode: String? = null,
        @SerialName("region_name")
        val regionName: String? = null,
        @SerialName("source")
        val source: String? = null,
        @SerialName("zipcode")
        val zipCode: String? = null
    )
}
