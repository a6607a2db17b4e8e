/*
 * Module-internal rating card block whose priority is its span.
 */
package app.category3

internal data class RatingCard(
    val listingIndex: Int,
    val span: Int,
    val uniqueId: String
) : CategoryBase() {
    override fun priority(): Int = span
}
