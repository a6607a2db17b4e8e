/*
 * Colored title text for a carousel; toString labels it simply Title.
 */
package app.content.blocks

data class Title3(
    val text: String,
    val colors: Colors
) : CarouselItem() {
    override fun toString(): String = "Title(text=$text, colors=$colors)"
}
