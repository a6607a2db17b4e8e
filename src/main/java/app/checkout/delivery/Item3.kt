/*
 * Holds one checkout item: id, type, title, prices and optional thumbnail, weight, location and
 * category. bundleItems can nest further items of the same type.
 */
package app.checkout.delivery

import fr.ixvator.p2pcore.models.ItemType

data class Item3(
    val id: String,
    val type: ItemType,
    val title: String,
    val thumbUrl: String?,
    val prices: PricesSnapshot,
    val bundleItems: List<Item3>?,
    val attributes: ArrayList<Pair<String, String>>,
    val estimatedWeight: Int?,
    val location: Location2?,
    val categoryId: Int?,
    val categoryLabel: String?,
) {
    /**
     * The text labels the type Item, and nested bundle items and attributes are printed through
     * their own toString.
     */
    override fun toString(): String =
        "Item(id=$id, type=$type, title=$title, thumbUrl=$thumbUrl, prices=$prices, " +
            "bundleItems=$bundleItems, attributes=$attributes, estimatedWeight=$estimatedWeight, " +
            "location=$location, categoryId=$categoryId, categoryLabel=$categoryLabel)"
}
