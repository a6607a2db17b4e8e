/*
 * Holds sponsored description text with colors, and toString labels it as Description.
 */
package app.content.blocks

data class ColoredDescription(
    val text: String,
    val colors: Colors
) : SponsoredModel() {

    override fun toString(): String = "Description(text=$text, colors=$colors)"
}
