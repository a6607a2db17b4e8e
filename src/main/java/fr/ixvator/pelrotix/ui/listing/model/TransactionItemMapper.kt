package fr.ixvator.pelrotix.ui.listing.model

import com.fenlelia.spark.components.tags.TagIntent
import fr.ixvator.domains.p2ptransactions.models.TransactionItem
import fr.ixvator.pelrotix.R
import java.time.format.DateTimeFormatter

/**
 * "MMMM" gives the full month name, so the text follows the default locale of the formatter.
 */
const val TRANSACTION_MONTH_YEAR_DATE_PATTERN = "MMMM yyyy"
/**
 * Two-digit year: a date in 2024 formats as "05/03/24".
 */
const val TRANSACTION_DATE_PATTERN = "dd/MM/yy"

/**
 * Every item in this list is tagged as a purchase, which drives both its type and its status
 * colours; an empty list maps to an empty list.
 */
fun List<TransactionItem>.toPurchaseTransactionItemUiList(): List<TransactionItemUi> {
    return map { item -> item.toTransactionItemUi(TransactionType.Purchase) }
}

fun List<TransactionItem>.toSaleTransactionItemUiList(): List<TransactionItemUi> {
    return map { item -> item.toTransactionItemUi(TransactionType.Sale) }
}

/**
 * The same domain item maps differently by side, so the caller must pass the real transaction
 * type.
 */
fun TransactionItem.toTransactionItemUi(
    transactionType: TransactionType
): TransactionItemUi {
    return TransactionItemUi(
        id = TransactionItemUi.TransactionId(
            dealId = id.dealId,
            purchaseId = id.purchaseId
        ),
        transactionTitle = title,
        partnerName = partnerName,
        status = status.toTransactionStatusUi(transactionType),
        thumbnailUrl = thumbnailUrl,
        thumbnailOverlay = thumbnailOverlay,
        price = price.toString(),
        monthYearDate = date.format(DateTimeFormatter.ofPattern(TRANSACTION_MONTH_YEAR_DATE_PATTERN)),
        date = date.format(DateTimeFormatter.ofPattern(TRANSACTION_DATE_PATTERN)),
        type = transactionType
    )
}

fun TransactionItem.TransactionStatus.toTransactionStatusUi(
    transactionType: TransactionType
): TransactionStatusUi {
    // The when is exhaustive over the enum, so a new status will not compile until it is mapped
    // here.
    return when (this) {
        // Same label for both sides, but the buyer sees an alert tag while the seller sees
        // success.
        TransactionItem.TransactionStatus.STARTED -> {
            when (transactionType) {
                TransactionType.Purchase -> TransactionStatusUi(
                    labelResId = R.string.p2p_transaction_status_initiated,
                    tagIntent = TagIntent.Alert
                )
                TransactionType.Sale -> TransactionStatusUi(
                    labelResId = R.string.p2p_transaction_status_initiated,
                    tagIntent = TagIntent.Success
                )
            }
        }

        TransactionItem.TransactionStatus.ONGOING -> {
            when (transactionType) {
                TransactionType.Purchase -> TransactionStatusUi(
                    labelResId = R.string.p2p_transaction_status_in_progress,
                    tagIntent = TagIntent.Success
                )
                TransactionType.Sale -> TransactionStatusUi(
                    labelResId = R.string.p2p_transaction_status_in_progress,
                    tagIntent = TagIntent.Success
                )
            }
        }

        // As with STARTED, only the buyer gets the alert tag for a sent item.
        TransactionItem.TransactionStatus.SENT -> {
            when (transactionType) {
                TransactionType.Purchase -> TransactionStatusUi(
                    labelResId = R.string.p2p_transaction_status_sent,
                    tagIntent = TagIntent.Alert
                )
                TransactionType.Sale -> TransactionStatusUi(
                    labelResId = R.string.p2p_transaction_status_sent,
                    tagIntent = TagIntent.Success
                )
            }
        }

        TransactionItem.TransactionStatus.RECEIVED -> {
            TransactionStatusUi(
                labelResId = R.string.p2p_transaction_status_received,
                tagIntent = TagIntent.Success
            )
        }

        TransactionItem.TransactionStatus.DONE -> {
            TransactionStatusUi(
                labelResId = R.string.p2p_transaction_status_finished,
                tagIntent = TagIntent.Success
            )
        }

        TransactionItem.TransactionStatus.CANCELLED -> {
            TransactionStatusUi(
                labelResId = R.string.p2p_transaction_status_cancelled,
                tagIntent = TagIntent.Neutral
            )
        }

        // BLOCKED is shown with the suspended label, the only status using the danger tag.
        TransactionItem.TransactionStatus.BLOCKED -> {
            TransactionStatusUi(
                labelResId = R.string.p2p_transaction_status_suspended,
                tagIntent = TagIntent.Danger
            )
        }

        // A refund reuses the cancelled label and neutral tag, so the two look identical in the
        // list.
        TransactionItem.TransactionStatus.REFUNDED -> {
            TransactionStatusUi(
                labelResId = R.string.p2p_transaction_status_cancelled,
                tagIntent = TagIntent.Neutral
            )
        }
    }
}
