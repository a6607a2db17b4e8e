/*
 * Holds the kotlinx.serialization model of a landing-page payload. Every property has a default,
 * so a key missing from the JSON decodes to null, or to an empty list for order, instead of
 * failing. The nested types hold page-level text and the lists of content blocks.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The informations property reads from the JSON key "app_informations". If the order key is
 * absent, order becomes an empty list, but an explicit JSON null still yields null.
 */
@Serializable
data class LandingPageEntity(
    @SerialName("app_informations")
    val informations: Informations? = null,
    val url: String? = null,
    val type: String? = null,
    val name: String? = null,
    val seo: SeoContent? = null,
    val tracking: LandingTrackingEntity? = null,
    val content: Content? = null,
    val order: List<String?>? = emptyList(),
) {
    /**
     * Each block kind has its own list, mapped from snake_case keys. List elements are nullable,
     * so null array entries decode without error.
     */
    @Serializable
    data class Content(
        val banners: List<BannerEntity?>? = null,
        @SerialName("customer_reviews")
        val customerReviews: List<CustomerReviewEntity?>? = null,
        @SerialName("image_carrousels")
        val imageCarrousels: List<ImageCarrouselEntity?>? = null,
        @SerialName("adview_carrousels")
        val adviewCarrousels: List<AdViewCarrouselEntity?>? = null,
        @SerialName("edito_contents")
        val editoContents: List<EditoContentEntity?>? = null,
        @SerialName("image_texts")
        val imageTexts: List<ImageTextEntity?>? = null,
        val accordions: List<AccordionEntity?>? = null,
        val titles: List<TitleEntity?>? = null,
        val texts: List<TextEntity?>? = null,
        val faqs: List<FaqEntity?>? = null,
        val buttons: List<ButtonEntity?>? = null,
        @SerialName("clickable_images_groups")
        val clickableImagesGroups: List<ClickableImagesGroupEntity?>? = null,
    )

    @Serializable
    data class Informations(
        val title: String? = null,
    )

    /**
     * Both SEO fields are optional and decode to null when absent.
     */
    @Serializable
    data class SeoContent(
        val title: String? = null,
        val description: String? = null,
    )
}
