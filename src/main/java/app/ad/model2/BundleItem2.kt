/*
 * Listing item for a bundle, with a price state and optional overlay text.
 */
package app.ad.model2

import app.ui.compose15.KeyDispatchHelper
import app.ui.compose15.ListingItem

data class  BundleItem2 internal constructor(
    override val name: String?,
    override val imageUrl: String?,
    override val priceState: KeyDispatchHelper,
    val bundleId: String,
    val overlayText: String?
): ListingItem() {

    /**
     * Prints as Bundle(...), while equality still covers all five constructor properties.
     */
    override fun toString(): String =
        "Bundle(name=$name, imageUrl=$imageUrl, priceState=$priceState, bundleId=$bundleId, overlayText=$overlayText)"
}
