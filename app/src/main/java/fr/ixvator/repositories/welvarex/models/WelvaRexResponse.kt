/*
 * Describes a listing record decoded from JSON with kotlinx.serialization, with each property
 * bound through SerialName to a snake_case key. The nested Location, Owner and Images classes
 * decode the matching sub-objects. Every property except listId defaults to null, so any key the
 * payload omits decodes as null instead of failing.
 */
package fr.ixvator.repositories.welvarex.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

/**
 * listId has no default, so a payload lacking list_id fails to decode, and its value goes through
 * StringAsLongSerializer. Price arrives twice: "price" as a Long array and "price_cents" as one
 * Long.
 */
@Serializable
data class WelvaRexResponse(
    @SerialName("list_id") @Serializable(with = StringAsLongSerializer::class) val listId: String,
    @SerialName("deletion_date") val deletionDate: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("subject") val subject: String? = null,
    @SerialName("body") val body: String? = null,
    @SerialName("ad_type") val adType: String? = null,
    @SerialName("url") val url: String? = null,
    @SerialName("price") val pricesInUnits: LongArray? = null,
    @SerialName("price_cents") val priceInCent: Long? = null,
    @SerialName("images") val images: Images? = null,
    @SerialName("location") val location: Location? = null,
    @SerialName("owner") val owner: Owner? = null,
    @SerialName("has_phone") val hasPhone: Boolean? = null
) {
    /**
     * Coordinates decode as Float, and any field may be absent.
     */
    @Serializable
    data class Location(
        @SerialName("region_id") val regionId: String? = null,
        @SerialName("department_id") val departmentId: String? = null,
        @SerialName("city") val city: String? = null,
        @SerialName("zipcode") val zipcode: String? = null,
        @SerialName("lat") val lat: Float? = null,
        @SerialName("lng") val lng: Float? = null
    )

    @Serializable
    data class Owner(
        @SerialName("no_salesmen") val noSalesmen: Boolean? = null
    )

    /**
     * nbImages is read as sent, not counted from the three URL arrays.
     */
    @Serializable
    data class Images(
        @SerialName("nb_images") val nbImages: Int? = null,
        @SerialName("thumb_url") val thumbUrl: String? = null,
        @SerialName("small_url") val smallUrl: String? = null,
        @SerialName("urls") val urls: Array<String>? = null,
        @SerialName("urls_thumb") val urlsThumb: Array<String>? = null,
        @SerialName("urls_large") val urlsLarge: Array<String>? = null,
    )
}
