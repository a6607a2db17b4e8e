/*
 * Models an editorial block decoded with kotlinx.serialization: title, background color, an
 * optional call-to-action link and a list of articles. Absent keys default to null, or to an empty
 * list for articles.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditoContentEntity(
    @SerialName("order_id")
    val orderId: String?=null,
    @SerialName("title")
    val title: String?=null,
    @SerialName("background_color")
    val backgroundColor: String?=null,
    @SerialName("articles")
    val articles: List<EditoContentArticleEntity?>? = emptyList(),
    @SerialName("cta")
    val cta: LinkEntity?=null
) {
    /**
     * Link target, link text and variant stay raw strings here; nothing checks that they are
     * present together.
     */
    @Serializable
    data class EditoContentArticleEntity(
        @SerialName("title")
        val title: String?=null,
        @SerialName("content")
        val content: String?=null,
        @SerialName("image")
        val image: ImageWithRules?=null,
        @SerialName("variant")
        val variant: String?=null,
        @SerialName("link_to")
        val linkTo: String?=null,
        @SerialName("link_text")
        val linkText: String?=null
    )
}
