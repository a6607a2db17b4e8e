/*
 * Wraps a carousel item's date text, and toString prints it as Date.
 */
package app.content.blocks

data class Date2(
    val text: String
) : CarouselItem() {

    override fun toString(): String = "Date(text=$text)"
}
