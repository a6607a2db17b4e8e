/*
 * Optional title and link attached to a required image with rules.
 */
package app.content2

internal data class ImageLink(
        val title: String?,
        val linkTo: String?,
        val image: ImageWithRulesContent
) {
    // Hashes the image before the link.
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + image.hashCode()
        // When title and link are both null, result is the image hash h, so this returns 31 * h.
        return result * 31 + (linkTo?.hashCode() ?: 0)
    }

    override fun toString(): String = "Image(title=$title, image=$image, linkTo=$linkTo)"
}
