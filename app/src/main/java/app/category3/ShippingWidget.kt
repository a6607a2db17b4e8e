/*
 * Internal listing block of carousel ads with an adCount stored apart from them; priority is its
 * span.
 */
package app.category3

internal data class ShippingWidget(
    val listingIndex: Int,
    val span: Int,
    val uniqueId: String,
    val ads: List<CarouselAd>,
    val adCount: Int
) : CategoryBase() {
    override fun priority(): Int = span
}
