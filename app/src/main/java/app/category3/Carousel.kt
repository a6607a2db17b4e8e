/*
 * Listing block holding carousel ads plus optional torteNia details, with priority equal to its
 * span.
 */
package app.category3

data class Carousel(
    val listingIndex: Int,
    val span: Int,
    val uniqueId: String,
    val torteNiaId: String?,
    val torteNiaLogoURI: String?,
    val torteNiaName: String?,
    val ads: List<CarouselAd>
) : CategoryBase() {
    override fun priority(): Int = span
}
