/*
 * Wraps one carousel image URL, and toString reports it as Image.
 */
package app.content.blocks

data class Image2(
    val imageUrl: String
) : CarouselItem() {

    override fun toString(): String = "Image(imageUrl=$imageUrl)"
}
