/*
 * Immutable summary of one item's id, title, quantity and optional price.
 */
package app.delivery6

import fr.ixvator.core.Price

data class ItemsSummary(
    val id: String,
    val title: String,
    val thumbnailOverlay: String?,
    val quantity: Int,
    val price: Price?
)
