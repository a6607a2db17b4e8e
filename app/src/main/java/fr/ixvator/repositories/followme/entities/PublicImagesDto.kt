/*
 * Holds the image data Gson reads for one item: thumbnail and small URLs, a count, and three URL
 * lists.
 */
package fr.ixvator.repositories.followme.entities

import com.google.gson.annotations.SerializedName

/**
 * The count comes from its own key and is not computed from any list.
 */
internal data class PublicImagesDto(
    @SerializedName("thumb_url")
    val thumbUrl: String? = null,
    @SerializedName("small_url")
    val smallUrl: String? = null,
    @SerializedName("nb_images")
    val nbImages: Int? = null,
    @SerializedName("urls")
    val urls: List<String>? = null,
    @SerializedName("urls_thumb")
    val urlsThumb: List<String>? = null,
    @SerializedName("urls_large")
    val urlsLarge: List<String>? = null
)
