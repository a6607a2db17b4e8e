/*
 * Item summary; the price and thumbnail overlay are its only nullable fields.
 */
package app.delivery8

import fr.ixvator.core.Price

data class ItemsSummary(
    val title: String,
    val thumbnailOverlay: String?,
    val id: String,
    val type: String,
    val quantity: Int,
    val price: Price?
)
