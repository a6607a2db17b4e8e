/*
 * Describes the JSON shape of one variant record for kotlinx.serialization, with nested classes
 * for its overrides, their images and key/value attributes.
 */
package fr.ixvator.repositories.obrarex.variants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode to null or an empty map; options is
 * read from variations and default from base_variation.
 */
@Serializable
data class WelnoZaApi(
    @SerialName("id") val id: String? = null,
    @SerialName("variations") val options: Map<String, String> = emptyMap(),
    @SerialName("overrides") val overrides: Overrides? = null,
    @SerialName("base_variation") val default: Boolean? = null
) {

    /**
     * price is read from the price_cents key, and absent attributes decode as an empty list.
     */
    @Serializable
    data class Overrides(
        @SerialName("subject") val subject: String? = null,
        @SerialName("body") val body: String? = null,
        @SerialName("price_cents") val price: Int? = null,
        @SerialName("images") val images: Images? = null,
        @SerialName("attributes") val attributes: List<Attribute> = emptyList()
    ) {
        /**
         * The three url lists allow null elements, so readers must check each entry.
         */
        @Serializable
        data class Images(
            @SerialName("thumb_url") val thumbUrl: String? = null,
            @SerialName("small_url") val smallUrl: String? = null,
            @SerialName("nb_images") val imageCount: Int? = null,
            @SerialName("urls") val urls: List<String?> = emptyList(),
            @SerialName("urls_thumb") val urlsThumb: List<String?> = emptyList(),
            @SerialName("urls_large") val urlsLarge: List<String?> = emptyList()
        )

        @Serializable
        data class Attribute(
            @SerialName("key") val key: String? = null,
            @SerialName("value") val value: String? = null
        )
    }
}
