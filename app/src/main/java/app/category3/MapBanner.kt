/*
 * Map banner listing block keyed by uniqueId, whose priority equals its span.
 */
package app.category3

data class MapBanner(
    val listingIndex: Int,
    val span: Int,
    val uniqueId: String
) : CategoryBase() {
    override fun priority(): Int = span
}
