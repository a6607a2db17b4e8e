/*
 * Light and dark image URLs, plus the density rules and extensions that describe one image.
 */
package app.content2

internal data class ImageWithRulesContent(
    val url: String?,
    val urlDark: String?,
    val rules: ArrayList<Rule>,
    val extensions: List<Extension>
)
