/*
 * Decodes a variant record from JSON with kotlinx.serialization, renaming keys such as
 * "variations" and "base_variation". Optional override data (price, images and attributes) sits in
 * the nested types.
 */
package fr.ixvator.libraries.advariants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON object missing any key still decodes, because every property has a default. An explicit
 * JSON null still gives null, even where the default is an empty map or list.
 */
@Serializable
data class WelnoZaApi(
    val id: String? = null,
    @SerialName("variations")
    val options: Map<String, String>? = emptyMap(),
    val overrides: Overrides? = null,
    @SerialName("base_variation")
    val default: Boolean? = null
) {
    /**
     * The price is read as an Int from the "price_cents" key.
     */
    @Serializable
    data class Overrides(
        @SerialName("price_cents")
        val price: Int? = null,
        val images: Images? = null,
        val attributes: List<Attribute>? = emptyList()
    ) {
        /**
         * These lists may hold null entries. The code does not tie imageCount ("nb_images") to
         * their sizes.
         */
        @Serializable
        data class Images(
            @SerialName("thumb_url")
            val thumbUrl: String? = null,
            @SerialName("small_url")
            val smallUrl: String? = null,
            @SerialName("nb_images")
            val imageCount: Int? = null,
            val urls: List<String?>? = emptyList(),
            @SerialName("urls_thumb")
            val urlsThumb: List<String?>? = emptyList(),
            @SerialName("urls_large")
            val urlsLarge: List<String?>? = emptyList()
        )

        /**
         * Attributes are kept as a list of pairs, not a map, so order and duplicate keys survive
         * decoding.
         */
        @Serializable
        data class Attribute(
            val key: String? = null,
            val value: String? = null
        )
    }
}
