/*
 * Article with a required title and variant; its content, image and link may be absent.
 */
package app.content2

internal data class EditoContentArticle(
    val title: String,
    val content: String?,
    val image: ImageWithRulesContent?,
    val variant: String,
    val link: LinkContent?
)
