/*
 * Holds one item's id, type, title, price, optional thumbnail and quantity, and shipping and
 * bundling flags.
 */
package app.bundle2

import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.ItemType

data class BundleItem(
    val id: String,
    val type: ItemType,
    val title: String,
    val price: Price,
    val thumbUrl: String?,
    val isShippable: Boolean,
    val isBundleable: Boolean,
    val categoryId: String,
    val quantity: Int?
)
