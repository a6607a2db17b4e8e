/*
 * Converts version 2 transaction responses into the domain TransactionItem and translates network
 * failures into GetTransactionsException. The item id pairs the deal id with the purchase id, and
 * a missing price becomes Price.zero() rather than null. The overlay is null whenever the item has
 * no bundle. Each response step maps one to one onto a TransactionStatus constant of the same
 * meaning.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.core.Price
import fr.ixvator.domains.p2ptransactions.models.GetTransactionsException
import fr.ixvator.domains.p2ptransactions.models.TransactionItem
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2.*

internal fun TransactionResponseV2.toTransactionItem() =
    TransactionItem(
        id = TransactionItem.TransactionId(id = id.dealId, purchaseId = id.purchaseId),
        title = item.title,
        counterPartName = userName,
        status = step.toStatus(),
        createdDate = createdDate,
        thumbnailUrl = item.imageUrl,
        thumbnailOverlay = item.bundle?.thumbnailOverlay,
        price = price ?: Price.zero()
    )

/**
 * The when is an expression with no else branch, so adding a step constant without a matching
 * status here stops compilation instead of falling back silently.
 */
internal fun TransactionResponseV2.TransactionStepResponseV2.toStatus(): TransactionItem.TransactionStatus {
    return when (this) {
        TRANSACTION_STARTED -> TransactionItem.TransactionStatus.STARTED
        TRANSACTION_ONGOING -> TransactionItem.TransactionStatus.ONGOING
        TRANSACTION_RECEIVED -> TransactionItem.TransactionStatus.RECEIVED
        TRANSACTION_SENT -> TransactionItem.TransactionStatus.SENT
        TRANSACTION_DONE -> TransactionItem.TransactionStatus.DONE
        TRANSACTION_CANCELLED -> TransactionItem.TransactionStatus.CANCELLED
        TRANSACTION_BLOCKED -> TransactionItem.TransactionStatus.BLOCKED
        TRANSACTION_REFUNDED -> TransactionItem.TransactionStatus.REFUNDED
    }
}

/**
 * Map ApiCallFailure to the correct found repository exception.
 */
internal fun ApiCallFailure.toGetTransactionsException(): GetTransactionsException {
    // Non-HTTP failures skip the code check entirely and go to GenericException; among HTTP codes,
    // only 404 and 500 have their own types.
    return if (this is ApiCallFailure.Http) {
        when (this.code) {
            404 -> GetTransactionsException.PurchaseNotFoundException
            500 -> GetTransactionsException.InternalServerErrorException
            else -> GetTransactionsException.GenericException
        }
    } else {
        GetTransactionsException.GenericException
    }
}
