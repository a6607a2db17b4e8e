/*
 * Describes one item in a bundle; thumbnail, price and quantity may be null, and toString names it
 * BundleItem.
 */
package app.checkout.delivery

import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.ItemType

data class BundleItem2(
    val id: String,
    val type: ItemType,
    val title: String,
    val thumbUrl: String?,
    val price: Price?,
    val quantity: Int?
) {
    override fun toString(): String =
        "BundleItem(id=$id, type=$type, title=$title, thumbUrl=$thumbUrl, price=$price, quantity=$quantity)"
}
