/*
 * Holds optional legal notice text, link label and URL, plus required colors.
 */
package app.content.blocks

data class LegalNotice(
    val text: String?,
    val urlText: String?,
    val url: String?,
    val colors: Colors
) : SponsoredModel()
