/*
 * Spacer listing block with its own uniqueId, whose priority equals its span.
 */
package app.category3

data class Spacer(
    val listingIndex: Int,
    val span: Int,
    val uniqueId: String
) : CategoryBase() {
    override fun priority(): Int = span
}
