/*
 * Price text for a carousel with its alignment and colors; toString prints Price.
 */
package app.content.blocks

data class Price2(
    val text: String,
    val position: Alignment,
    val colors: Colors
) : CarouselItem() {
    override fun toString(): String = "Price(text=$text, position=$position, colors=$colors)"
}
