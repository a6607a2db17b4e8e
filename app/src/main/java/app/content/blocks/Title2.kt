/*
 * Holds sponsored title text with colors, and toString labels it as Title.
 */
package app.content.blocks

data class Title2(
    val text: String,
    val colors: Colors
) : SponsoredModel() {

    override fun toString(): String = "Title(text=$text, colors=$colors)"
}
