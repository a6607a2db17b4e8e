/*
 * Describes one transaction with its title, partner, status, price, date and optional thumbnail.
 */
package fr.ixvator.domains.p2ptransactions.models

import fr.ixvator.core.Price
import java.time.ZonedDateTime

data class TransactionItem(
    val id: TransactionId,
    val title: String,
    val partnerName: String,
    val status: TransactionStatus,
    val thumbnailUrl: String?,
    val thumbnailOverlay: String?,
    val price: Price,
    val date: ZonedDateTime
) {
    /**
     * Pairs a deal id and a purchase id. Either one may be null.
     */
    data class TransactionId(
        val dealId: String?,
        val purchaseId: String?
    )

    /**
     * The eight states a transaction can report.
     */
    enum class TransactionStatus {
        STARTED, ONGOING, RECEIVED, SENT, DONE, CANCELLED, BLOCKED, REFUNDED
    }
}
