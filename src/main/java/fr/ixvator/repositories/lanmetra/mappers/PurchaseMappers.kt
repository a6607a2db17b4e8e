/*
 * Maps get-purchase API responses and errors into purchase domain models. mapToPurchase composes
 * the item-type, payment and prices mappers below. Amounts pass through orZero and metadata
 * through orEmpty, while a missing payment stays null.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.core.orZero
import fr.ixvator.domains.purchase.models.Purchase
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchasePayment
import fr.ixvator.domains.purchase.models.PurchasePrices
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.repositories.lanmetra.entities.GetPurchaseResponse
import fr.ixvator.repositories.lanmetra.entities.PurchasePaymentResponse
import fr.ixvator.repositories.lanmetra.entities.PurchasePricesResponse
import fr.ixvator.repositories.lanmetra.exception.GetPurchaseException

internal fun GetPurchaseResponse.mapToPurchase() = Purchase(
    id = this.purchaseId,
    item = Purchase.Item(
        type = this.item.type.toItemType(),
        id = this.item.id
    ),
    payment = payment?.mapToPurchasePayment(),
    metadata = this.metadata.orEmpty()
)

/**
 * Only the not-found case keeps its meaning. Every other GetPurchaseException collapses into
 * TechnicalException.
 */
internal fun GetPurchaseException.mapToPurchaseException(): PurchaseException =
    when (this) {
        is GetPurchaseException.PurchaseNotFoundException -> PurchaseException.PurchaseNotFoundException
        else -> PurchaseException.TechnicalException
    }

/**
 * The input is uppercased before comparing, so a lowercase string matches the constant whose name
 * is its uppercase form. Kotlin's uppercase() ignores the device locale. A string with no matching
 * name gives UNKNOWN.
 */
internal fun String.toItemType() = ItemType.entries.firstOrNull { it.name == this.uppercase() } ?: ItemType.UNKNOWN

/**
 * The payment's prices are mapped through mapToPurchasePrices, so the payment amounts and the
 * price amounts all go through orZero.
 */
internal fun PurchasePaymentResponse.mapToPurchasePayment() = PurchasePayment(
    buyerPayinAmount = buyerPayinAmount.orZero(),
    sellerPayoutAmount = sellerPayoutAmount.orZero(),
    orderId = orderId,
    prices = prices.mapToPurchasePrices()
)

internal fun PurchasePricesResponse.mapToPurchasePrices() = PurchasePrices(
    adPrice = adPrice.orZero(),
    fees = fees.orZero()
)
