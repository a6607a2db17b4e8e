/*
 * Describes the JSON shape of a self-promotion payload for kotlinx.serialization, as nested data
 * classes that follow the payload's own nesting: the root holds content and tracking data, and
 * content holds params, a cta and image links. Every property is nullable and defaults to null, so
 * a key missing from the JSON decodes to null instead of failing. Readers must null-check each
 * level before reading deeper.
 */
package fr.ixvator.domains.selfpromotion.entities

import fr.ixvator.domains.selfpromotion.entities.widgets.ComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.InfoEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key tracking_id is read into trackingName. A Kotlin property can be renamed without
 * changing decoding, but each SerialName string must match the key that is sent.
 */
@Serializable
data class SelfPromotionContentEntity(
    @SerialName("content")
    val content: Content? = null,
    @SerialName("tracking_id")
    val trackingName: String? = null,
    @SerialName("tracking_front")
    val trackingFront: TrackingFrontEntity? = null,
) {
    /**
     * The key id maps to contentId. Since campaignId, contentId and printId are separate keys,
     * each may be present or absent on its own.
     */
    @Serializable
    data class Content(
        @SerialName("campaign_id")
        val campaignId: String? = null,
        @SerialName("id")
        val contentId: String? = null,
        @SerialName("print_id")
        val printId: String? = null,
        @SerialName("template")
        val template: String? = null,
        @SerialName("params")
        val params: Params? = null,
        @SerialName("images")
        val images: Images? = null,
    ) {
        /**
         * portraitConfiguration and landscapeConfiguration share one type, one per orientation.
         * closeButton stays null rather than false when its key is absent, so each reader picks
         * its own default.
         */
        @Serializable
        data class Params(
            @SerialName("legal_note")
            val legalNote: String? = null,
            @SerialName("countdown_enddate")
            val countdownEndDate: String? = null,
            @SerialName("cta")
            val cta: Cta? = null,
            @SerialName("components")
            val components: List<ComponentEntity>? = null,
            @SerialName("portrait")
            val portraitConfiguration: ConfigurationEntity? = null,
            @SerialName("landscape")
            val landscapeConfiguration: ConfigurationEntity? = null,
            @SerialName("theme")
            val theme: String? = null,
            @SerialName("close_button")
            val closeButton: Boolean? = null,
            @SerialName("info")
            val info: InfoEntity? = null,
        ) {

            /**
             * A typed piece of text whose styling sits in the nested format object.
             */
            @Serializable
            data class DynamicText(
                @SerialName("type")
                val type: String? = null,
                @SerialName("format")
                val format: Format? = null,
            ) {
                /**
                 * Each style flag is a nullable Boolean with three states: true, false or absent.
                 * size is kept as a raw string and is not parsed here.
                 */
                @Serializable
                data class Format(
                    @SerialName("text")
                    val text: String? = null,
                    @SerialName("size")
                    val size: String? = null,
                    @SerialName("bold")
                    val isBold: Boolean? = null,
                    @SerialName("italic")
                    val isItalic: Boolean? = null,
                    @SerialName("underline")
                    val isUnderlined: Boolean? = null,
                    @SerialName("break_line")
                    val isBreakLine: Boolean? = null,
                    @SerialName("highlight")
                    val isHighlighted: Boolean? = null,
                )
            }
        }

        /**
         * Holds the deeplink as a plain string; nothing here checks its format.
         */
        @Serializable
        data class Cta(
            @SerialName("deeplink")
            val deeplink: String? = null,
        )

        /**
         * Dark variants exist only for the short and large sizes, under short_dark and large_dark.
         * alt_short and alt_large map to shortAlt and largeAlt.
         */
        @Serializable
        data class Images(
            @SerialName("bottom_right")
            val bottomRightUrl: String? = null,
            @SerialName("mini_bottom_right")
            val miniBottomRightUrl: String? = null,
            @SerialName("short")
            val shortUrl: String? = null,
            @SerialName("large")
            val largeUrl: String? = null,
            @SerialName("short_dark")
            val shortUrlDark: String? = null,
            @SerialName("large_dark")
            val largeUrlDark: String? = null,
            @SerialName("alt_short")
            val shortAlt: String? = null,
            @SerialName("alt_large")
            val largeAlt: String? = null,
        )
    }

    /**
     * Decoded from tracking_front, apart from the root's tracking_id. All four fields are optional
     * strings.
     */
    @Serializable
    data class TrackingFrontEntity(
        @SerialName("campaign_name")
        val campaignName: String? = null,
        @SerialName("location_id")
        val locationId: String? = null,
        @SerialName("location_page")
        val locationPage: String? = null,
        @SerialName("team")
        val team: String? = null,
    )
}
