/*
 * Describes one transaction item; only the thumbnail URL and overlay are nullable, and every other
 * field, including the zoned date, is required.
 */
package app.delivery8

import fr.ixvator.core.Price
import java.time.ZonedDateTime

data class TransactionItem(
    val id: TransactionId,
    val title: String,
    val partnerName: String,
    val status: OrderState2,
    val thumbnailUrl: String?,
    val thumbnailOverlay: String?,
    val price: Price,
    val quantity: Int,
    val date: ZonedDateTime,
    val hasWarranty: Boolean
)
