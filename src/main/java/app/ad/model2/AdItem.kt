/*
 * Listing item for an ad, carrying its name, image, price state and ad flags.
 */
package app.ad.model2

import app.ui.compose15.KeyDispatchHelper
import app.ui.compose15.ListingItem

data class AdItem internal constructor(
    override val name: String?,
    override val imageUrl: String?,
    override  val priceState: KeyDispatchHelper,
    val adId: String,
    val isDeleted: Boolean,
    val isDonation: Boolean,
    val showChargesIncluded: Boolean
): ListingItem() {

    /**
     * Prints as Ad(...) instead of the class name, while equality and hashing stay data-class
     * generated over all seven constructor properties.
     */
    override fun toString(): String =
        "Ad(name=$name, imageUrl=$imageUrl, priceState=$priceState, adId=$adId, isDeleted=$isDeleted, " +
            "isDonation=$isDonation, showChargesIncluded=$showChargesIncluded)"
}
