package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Image links of an ad as the search API sends them (the serializable form of `search.models.response.Images`). */
@Serializable
data class Images(
    val urls: List<String>? = null,
    @SerialName("urls_large") val galleryUrls: List<String>? = null,
    @SerialName("nb_images") val imageCount: Int = 0,
    @SerialName("small_url") val thumbUrl: String? = null,
)
