/*
 * Test-only factory that builds an Agreement full of random values, so a test sets only the fields
 * it cares about through named parameters. Ids and the order id default to numerical strings of
 * length 16, and every price defaults to a random price. Status, payment type and fee source
 * default to CREATED, WIRE and FEES_ON_BUYER, with no warranty and nothing paid.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Fields with no parameter (scope, hashId, buyer and seller ids, adSubject, creationDate,
 * sellerName) are always random, and categoryId is always cars, so a test cannot pin them. The two
 * paid flags are wrapped into the CyvaZaStatus transaction status. For example,
 * nextAgreement(areFeesPaid = true) gives fees paid with the warranty unpaid.
 */
@TestOnly
fun Random.nextAgreement(
    id: String = nextNumericalString(length = 16),
    listId: String = nextNumericalString(length = 16),
    status: Agreement.Status = Agreement.Status.CREATED,
    paymentType: Agreement.PaymentType = Agreement.PaymentType.WIRE,
    orderId: String = nextNumericalString(length = 16),
    availableWarrantyType: WarrantyType? = null,
    selectedWarranty: Warranty? = null,
    adPrice: Price = Random.nextPrice(),
    price: Price = Random.nextPrice(),
    sellerPrice: Price = Random.nextPrice(),
    estimatedFees: Price = Random.nextPrice(),
    feesSource: Agreement.FeesSource? = Agreement.FeesSource.FEES_ON_BUYER,
    refundAmount: Price = Random.nextPrice(),
    isWarrantyPaid: Boolean = false,
    areFeesPaid: Boolean = false,
) = Agreement(
    id = id,
    scope = nextNumericalString(length = 16),
    hashId = nextString(length = 10),
    buyerId = nextNumericalString(length = 16),
    sellerId = nextString(length = 10),
    listId = listId,
    adSubject = nextString(length = 10),
    categoryId = CategoryId.Vehicles.Cars.toInt(),
    creationDate = nextString(),
    status = status,
    sellerName = nextString(),
    adPrice = adPrice,
    price = price,
    sellerPrice = sellerPrice,
    orderId = orderId,
    paymentType = paymentType,
    estimatedFees = estimatedFees,
    availableWarranty = availableWarrantyType,
    selectedWarranty = selectedWarranty,
    feesSource = feesSource,
    refundAmount = refundAmount,
    transactionStatus = CyvaZaStatus(
        isWarrantyPaid = isWarrantyPaid,
        areFeesPaid = areFeesPaid,
    ),
)
