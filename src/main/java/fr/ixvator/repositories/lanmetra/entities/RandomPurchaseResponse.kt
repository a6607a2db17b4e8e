/*
 * Builds randomized purchase response objects for tests, drawing values from the receiver Random.
 * The purchase builder nests the item and payment builders, and the payment builder nests the
 * prices builder.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * The vehicle is always an empty map and the id is four characters long.
 */
@TestOnly
internal fun Random.nextGetPurchaseResponse() = GetPurchaseResponse(
    id = nextString(length = 4),
    item = nextItemResponse(),
    vehicle = emptyMap(),
    payment = nextPurchasePaymentResponse(),
)

/**
 * The item price and fees are independent random prices, with no sum relation to the refundable
 * and non-refundable parts.
 */
@TestOnly
internal fun Random.nextPurchasePaymentResponse() = PurchasePaymentResponse(
    transactionId = nextAlphaNumericalString(),
    itemPrice = nextPrice(),
    buzzCheckFees = nextPrice(),
    prices = nextPurchasePricesResponse(),
)

internal fun Random.nextPurchasePricesResponse() = PurchasePricesResponse(
    refundable = nextPrice(),
    nonRefundable = nextPrice(),
)

/**
 * The item type is fixed to "AD"; only the subject is random.
 */
@TestOnly
internal fun Random.nextItemResponse() = ItemResponse(
    subject = nextString(length = 10),
    type = "AD",
)
