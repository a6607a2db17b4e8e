/*
 * Builds random Purchase test values as extensions on Random: nextPurchase fills payment from
 * nextPurchasePayment, which uses nextPurchasePrices, and fills the item from nextItem.
 */
package fr.ixvator.domains.purchase.models

import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.p2pcore.models.ItemType
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

@TestOnly
fun Random.nextPurchase(
    id: String = nextString(4),
    parcelId: String? = nextString(),
    itemType: ItemType = ItemType.AD
): Purchase = Purchase(
    id = id,
    metadata = listOfNotNull(
        parcelId?.let { PurchaseMetadataProperties.PARCEL_ID.key to it }
    ).toMap(),
    payment = nextPurchasePayment(),
    item = nextItem(itemType)
)

fun Random.nextPurchasePayment(): PurchasePayment = PurchasePayment(
    paymentMethod = nextAlphaNumericalString(),
    insuranceOption = nextPrice(),
    deposit = nextPrice(),
    prices = nextPurchasePrices()
)

/**
 * Total and initial price come from separate nextPrice calls, so they need not match.
 */
fun Random.nextPurchasePrices(): PurchasePrices = PurchasePrices(
    totalPrice = nextPrice(),
    initialPrice = nextPrice()
)

@TestOnly
fun Random.nextItem(itemType : ItemType): Purchase.Item = Purchase.Item(
    type = itemType,
    id = nextString(20)
)
