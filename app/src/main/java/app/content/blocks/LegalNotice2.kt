/*
 * Legal notice with nullable text, link label and URL; getTitle returns that URL, so it may be
 * null.
 */
package app.content.blocks

data class LegalNotice2(
    val text: String?,
    val urlText: String?,
    val url: String?,
    val colors: Colors
) : MediaItem() {
    override fun getTitle(): String? = url

    override fun toString(): String = "LegalNotice(text=$text, urlText=$urlText, url=$url, colors=$colors)"
}
