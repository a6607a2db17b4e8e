/*
 * Button block with label, colors and URL; the URL doubles as its title.
 */
package app.content.blocks

data class Button3(
    val text: String,
    val colors: Colors,
    val url: String
) : MediaItem() {
    override fun getTitle(): String = url

    override fun toString(): String = "Button(text=$text, colors=$colors, url=$url)"
}
