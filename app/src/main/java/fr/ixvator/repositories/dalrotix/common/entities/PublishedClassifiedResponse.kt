/*
 * Gson model of the published classified that PublishedClassifiedApiService returns, with nested
 * image and location types. SerializedName maps JSON keys to Kotlin names, so "subject" fills
 * title and "body" fills description. Every field is nullable, so callers must handle absent
 * values.
 */
package fr.ixvator.repositories.dalrotix.common.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PublishedClassifiedResponse(
        @SerializedName("ad_id")
        val adId: String?,
        @SerializedName("ad_type")
        val adType: String?,
        @SerializedName("category_id")
        val categoryId: String?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("subject")
        val title: String?,
        @SerializedName("body")
        val description: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("expiration_date")
        val expirationDate: Date?,
        @SerializedName("attributes")
        val attributes: Map<String, String>?,
        @SerializedName("images")
        val images: List<Image>?,
        @SerializedName("location")
        val location: Location?
) {
    /**
     * Implements AdPhoto so these images can be handled with other photo types through remoteName
     * and remoteUrl.
     */
    data class Image(
            @SerializedName("name")
            override val remoteName: String?,
            @SerializedName("url")
            override val remoteUrl: String?
    ): AdPhoto

    /**
     * The "lat" and "lng" keys fill latitude and longitude, and both may be null.
     */
    data class Location(
            @SerializedName("address")
            val address: String?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("label")
            val label: String?,
            @SerializedName("lat")
            val latitude: Double?,
            @SerializedName("lng")
            val longitude: Double?,
            @SerializedName("zipcode")
            val zipcode: String?
    )
}
