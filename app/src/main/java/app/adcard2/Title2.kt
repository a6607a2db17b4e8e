/*
 * Holds title text; toString prints it under the name Title, not Title2.
 */
package app.adcard2

data class Title2(
    val text: String,
) {
    override fun toString() = "Title(text=$text)"
}
