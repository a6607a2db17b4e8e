/*
 * Models an editorial landing-page block with an optional title, colour and call-to-action, plus
 * its articles, and passes orderId up to Content.
 */
package fr.ixvator.usecases.landingpage.models

class EditoContent(
    orderId: String,
    val title: String?,
    val backgroundColor: String?,
    val articles: List<EditoContentArticle> = emptyList(),
    val cta: LinkContent?
) : Content(orderId) {

    /**
     * Each article carries its own order number besides its list position.
     */
    data class EditoContentArticle(
        val order: Int,
        val title: String,
        val content: String?,
        val image: ImageWithRulesContent?,
        val variant: String,
        val link: LinkContent?
    )
}
