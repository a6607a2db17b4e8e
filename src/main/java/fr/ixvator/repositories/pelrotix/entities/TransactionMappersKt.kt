/*
 * Converts pelrotix transaction data into app types. A TransactionResponseV2 becomes a
 * TransactionItem, with defaults for absent values, and a FailureResult becomes a StatusFlag
 * chosen from the HTTP status code.
 */
package fr.ixvator.repositories.pelrotix.entities

import app.featureflags.CgDmWarrantyPostPayinRealOpeningFlag
import app.featureflags.Flag
import fr.ixvator.core.Price
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2.TRANSACTION_BLOCKED
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2.TRANSACTION_CANCELLED
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2.TRANSACTION_DONE
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2.TRANSACTION_ONGOING
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2.TRANSACTION_RECEIVED
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2.TRANSACTION_REFUNDED
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2.TRANSACTION_SENT
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2.TRANSACTION_STARTED
import app.result.FailureResult
import app.result.HttpError
import app.delivery8.OrderState2
import app.delivery8.StatusFlag
import app.delivery8.TransactionId
import app.delivery8.TransactionItem

/**
 * The status when has no else branch, so as an expression it must cover every value of step, and a
 * new step value stops this from compiling until it is mapped. A missing price becomes Price.EMPTY
 * and a missing quantity becomes 1. isCloseToClaimsEnabled is true only when the warranty flag is
 * overridden and hasWarranty is true, with a null hasWarranty counting as false.
 */
fun TransactionResponseV2.toTransactionItem(): TransactionItem {
    return TransactionItem(
        id = TransactionId(
            dealId = this.id.dealId,
            purchaseId = this.id.purchaseId?.toString()
        ),
        title = this.item.title,
        userName = this.userName,
        status = when (this.step) {
            TRANSACTION_STARTED -> OrderState2.STARTED
            TRANSACTION_CANCELLED -> OrderState2.CANCELLED
            TRANSACTION_REFUNDED -> OrderState2.REFUNDED
            TRANSACTION_ONGOING -> OrderState2.ONGOING
            TRANSACTION_RECEIVED -> OrderState2.RECEIVED
            TRANSACTION_SENT -> OrderState2.SENT
            TRANSACTION_DONE -> OrderState2.DONE
            TRANSACTION_BLOCKED -> OrderState2.BLOCKED
        },
        datetime = this.createdDate,
        imageUrl = this.item.imageUrl,
        thumbnailOverlay = this.item.bundle?.thumbnailOverlay,
        price = this.price ?: Price.EMPTY,
        quantity = this.item.quantity ?: 1,
        isCloseToClaimsEnabled = Flag.overrideChecker.isOverridden(
            CgDmWarrantyPostPayinRealOpeningFlag
        ) && (this.hasWarranty ?: false)
    )
}

/**
 * Only HttpError is inspected: 404 maps to unknown and 500 to closed. Any other code, such as 503,
 * and any failure that is not an HttpError map to open.
 */
fun FailureResult.toErrorType(): StatusFlag {
    if (this is HttpError) {
        return when (this.code) {
            404 -> StatusFlag.unknown
            500 -> StatusFlag.closed
            else -> StatusFlag.open
        }
    }

    return StatusFlag.open
}
