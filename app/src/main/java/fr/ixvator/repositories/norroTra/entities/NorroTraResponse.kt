/*
 * Gson model of one similar-ad entry; every field is nullable, so keys absent from the JSON come
 * out as null.
 */
package fr.ixvator.repositories.norroTra.entities

import com.google.gson.annotations.SerializedName

data class NorroTraResponse(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("location") val location: String?,
        @SerializedName("nb_images") val numberImages: Int?,
        @SerializedName("img") val thumbnailUrl: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("price") val priceList: List<Int>?
)
