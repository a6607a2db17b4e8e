package fr.ixvator.libraries.obrarex.variants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Data class representing raw response data of an ad variant.
 */
@Serializable
public data class WelnoZaApi(
    val id: String? = null,
    /**
     * Map<OptionIdentifier, OptionValue>
     *
     * E.g.: {"COLOR": "RED", "STORAGE": "256GO"}
     */
    @SerialName("variations")
    val options: Map<String, String>? = emptyMap(),
    /**
     * Empty overrides properties represents the same values as the default variant.
     */
    val overrides: Overrides? = null,
    @SerialName("base_variation")
    val default: Boolean? = null,
) {

    /**
     * Each field is null when absent from the response, and per the note on overrides a missing
     * value means the default variant's value applies, so callers must fall back rather than treat
     * null as empty.
     */
    @Serializable
    public data class Overrides(
        /**
         * New title of the ad.
         */
        val subject: String? = null,
        /**
         * New text body of the ad.
         */
        val body: String? = null,
        /**
         * In cents
         */
        @SerialName("price_cents")
        val price: Int? = null,
        val images: Images? = null,
        val attributes: List<Attribute>? = emptyList(),
    ) {

        /**
         * Every field is optional and the three URL lists may hold null entries; nothing here ties
         * imageCount to the list sizes.
         */
        @Serializable
        public data class Images(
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
            val urlsLarge: List<String?>? = emptyList(),
        )

        /**
         * Both key and value may be null, so an attribute can arrive incomplete.
         */
        @Serializable
        public data class Attribute(
            val key: String? = null,
            val value: String? = null,
        )
    }
}
