/*
 * Converts domain transaction items into list-row UI models and tags each one as a purchase or a
 * sale. The two list helpers differ only in the type they pass to the single-item mapper. That
 * mapper copies the ids and text, turns the price into a string, formats the date two ways and
 * builds a status tag. The status tag pairs a string resource with a tag intent, and for some
 * statuses the intent depends on the transaction type.
 */
package fr.ixvator.pelrotix.ui.listing.model

import com.fenlelia.spark.components.tags.TagIntent
import fr.ixvator.domains.p2ptransactions.models.TransactionItem
import fr.ixvator.pelrotix.R
import java.time.format.DateTimeFormatter

/**
 * Full month name and four-digit year; the formatter is built without a locale, so the month name
 * follows the default locale.
 */
const val TRANSACTION_MONTH_YEAR_DATE_PATTERN = "MMMM yyyy"
/**
 * Two-digit day, month and year, separated by slashes.
 */
const val TRANSACTION_DATE_PATTERN = "dd/MM/yy"

fun List<TransactionItem>.toPurchaseTransactionItemUiList(): List<TransactionItemUi> {
    return map { item -> item.toTransactionItemUi(TransactionType.Purchase) }
}

fun List<TransactionItem>.toSaleTransactionItemUiList(): List<TransactionItemUi> {
    return map { item -> item.toTransactionItemUi(TransactionType.Sale) }
}

/**
 * Builds a new DateTimeFormatter for each date field on every call, and copies the domain id into
 * the UI id type one field at a time.
 */
fun TransactionItem.toTransactionItemUi(
    transactionType: TransactionType
): TransactionItemUi {
    // The price is shown through its own toString, with no currency formatting applied here.
    return TransactionItemUi(
        id = TransactionItemUi.TransactionId(
            dealId = id.dealId,
            purchaseId = id.purchaseId
        ),
        title = title,
        partnerName = partnerName,
        status = status.toTransactionStatusUi(transactionType),
        thumbnailUrl = thumbnailUrl,
        thumbnailOverlay = thumbnailOverlay,
        price = price.toString(),
        dateInMonthYearFormat = date.format(DateTimeFormatter.ofPattern(TRANSACTION_MONTH_YEAR_DATE_PATTERN)),
        date = date.format(DateTimeFormatter.ofPattern(TRANSACTION_DATE_PATTERN)),
        transactionType = transactionType
    )
}

/**
 * The when has no else branch, so every status must be listed here. Only STARTED and SENT depend
 * on the side: a purchase gets Alert and a sale gets Success.
 */
fun TransactionItem.TransactionStatus.toTransactionStatusUi(
    transactionType: TransactionType
): TransactionStatusUi {
    return when (this) {
        TransactionItem.TransactionStatus.STARTED -> {
            when (transactionType) {
                TransactionType.Purchase -> TransactionStatusUi(
                    name = R.string.p2p_transaction_status_initiated,
                    intent = TagIntent.Alert
                )
                TransactionType.Sale -> TransactionStatusUi(
                    name = R.string.p2p_transaction_status_initiated,
                    intent = TagIntent.Success
                )
            }
        }

        // Both branches give the same label and the Success intent.
        TransactionItem.TransactionStatus.ONGOING -> {
            when (transactionType) {
                TransactionType.Purchase -> TransactionStatusUi(
                    name = R.string.p2p_transaction_status_in_progress,
                    intent = TagIntent.Success
                )
                TransactionType.Sale -> TransactionStatusUi(
                    name = R.string.p2p_transaction_status_in_progress,
                    intent = TagIntent.Success
                )
            }
        }

        TransactionItem.TransactionStatus.SENT -> {
            when (transactionType) {
                TransactionType.Purchase -> TransactionStatusUi(
                    name = R.string.p2p_transaction_status_sent,
                    intent = TagIntent.Alert
                )
                TransactionType.Sale -> TransactionStatusUi(
                    name = R.string.p2p_transaction_status_sent,
                    intent = TagIntent.Success
                )
            }
        }

        // From here on, the result ignores transactionType.
        TransactionItem.TransactionStatus.RECEIVED -> {
            TransactionStatusUi(
                name = R.string.p2p_transaction_status_received,
                intent = TagIntent.Success
            )
        }

        TransactionItem.TransactionStatus.DONE -> {
            TransactionStatusUi(
                name = R.string.p2p_transaction_status_finished,
                intent = TagIntent.Success
            )
        }

        TransactionItem.TransactionStatus.CANCELLED -> {
            TransactionStatusUi(
                name = R.string.p2p_transaction_status_cancelled,
                intent = TagIntent.Neutral
            )
        }

        // BLOCKED uses the suspended label with Danger, the only Danger case.
        TransactionItem.TransactionStatus.BLOCKED -> {
            TransactionStatusUi(
                name = R.string.p2p_transaction_status_suspended,
                intent = TagIntent.Danger
            )
        }

        // REFUNDED reuses the cancelled label and Neutral intent, so in the list it looks the same
        // as CANCELLED.
        TransactionItem.TransactionStatus.REFUNDED -> {
            TransactionStatusUi(
                name = R.string.p2p_transaction_status_cancelled,
                intent = TagIntent.Neutral
            )
        }
    }
}
