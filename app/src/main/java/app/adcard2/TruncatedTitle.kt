/*
 * Layout item that pairs a Title2 with a line limit; its toString also starts with Title(, like
 * Title2's.
 */
package app.adcard2

data class TruncatedTitle(
    val value: Title2,
    val maxLines: Int
) : LayoutItem {
    override fun toString() = "Title(value=$value, maxLines=$maxLines)"
}
