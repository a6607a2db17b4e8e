/*
 * Gson-mapped data classes for a self-promotion payload: a tracking id plus content made of a
 * template name, text params, images and colors. Nesting mirrors the JSON, and every property is
 * nullable, so consumers must handle absent keys.
 */
package fr.ixvator.repositories.selfpromotion

import com.google.gson.annotations.SerializedName

data class SelfPromotionContentEntity(
    @SerializedName("content")
    val content: Content?,
    @SerializedName("tracking_id")
    val trackingName: String?
) {

    data class Content(
        @SerializedName("template")
        val template: String?,
        @SerializedName("params")
        val params: Params?,
        @SerializedName("images")
        val images: Images?
    ) {

        /**
         * Params carries its own size-keyed image URLs, separate from the positioned URLs in
         * Images.
         */
        data class Params(
            @SerializedName("headline")
            val headline: TextFormatting?,
            @SerializedName("baseline")
            val baseline: TextFormatting?,
            @SerializedName("footnote")
            val footnote: TextFormatting?,
            @SerializedName("legal_note")
            val legalNote: String?,
            @SerializedName("image_urls")
            val imageUrls: ImageUrls?,
            @SerializedName("background_color")
            val backgroundColor: String?
        ) {

            /**
             * Color stays a raw string here; nothing in these classes parses or validates it.
             */
            data class TextFormatting(
                @SerializedName("text")
                val text: String?,
                @SerializedName("color")
                val color: String?
            )

            data class ImageUrls(
                @SerializedName("small")
                val small: String?,
                @SerializedName("medium")
                val medium: String?,
                @SerializedName("large")
                val large: String?
            )
        }

        data class Images(
            @SerializedName("bottom_right")
            val bottomRightUrl: String?,
            @SerializedName("background")
            val backgroundUrl: String?
        )
    }
}
