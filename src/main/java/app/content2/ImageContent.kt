/*
 * Ordered image entry with an optional link, variant and content description.
 */
package app.content2

internal data class ImageContent(
        val order: Int,
        val image: ImageWithRulesContent,
        val linkTo: String?,
        val variant: String?,
        val contentDescription: String?
) {
    /**
     * Lists the same fields as the generated toString, but is labelled Image instead of
     * ImageContent.
     */
    override fun toString(): String =
            "Image(order=$order, image=$image, linkTo=$linkTo, variant=$variant, contentDescription=$contentDescription)"
}
