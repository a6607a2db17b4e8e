/*
 * Immutable item record; title, prices, type and the attribute list are required, and every other
 * field may be null.
 */
package app.delivery8

import fr.ixvator.p2pcore.models.ItemType

data class Item(
    val title: String,
    val thumbUrl: String?,
    val prices: Prices,
    val type: ItemType,
    val bundle: Bundle?,
    val displayableAttributes: List<Any?>,
    val id: String?,
    val displayUrl: Boolean?,
    val weight: Int?,
    val location: Location?
)
