/*
 * Builds randomly filled purchase-form responses for tests, as extension functions on Random.
 * Three entry builders (the plain one, V3 and V4) assemble the same smaller builders for the item,
 * seller, bundle, delivery modes and addresses, so changing a shared helper changes the data of
 * every version that calls it. The helpers keep no state of their own and need no call order; each
 * one draws its values from the generator as it builds. Some values come from Kotlin's default
 * Random rather than the receiver, so seeding the receiver does not fix every field.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Entry builder for the plain response. The buyer is built with positional arguments here, while
 * V3 and V4 drop it and carry separate delivery and billing addresses instead.
 */
@TestOnly
fun Random.nextPurchaseFormInfoResponse(): PurchaseFormInfoResponse =
    PurchaseFormInfoResponse(
        transactionUid = nextString(4),
        item = nextPurchaseFormInfoResponseItem(),
        seller = nextSeller(),
        buyer = nextBuyer(),
        deliveryModes = nextPurchaseFormInfoResponseDeliveryModes()
    )

/**
 * Item type comes from Array.random() with no argument, which draws from Kotlin's default Random
 * rather than the receiver. The photo count can be any Int, negative ones included.
 */
fun Random.nextPurchaseFormInfoResponseItem() =
    Item(
        title = nextAlphabeticalString(10),
        itemType = PurchaseItemType.values().random(),
        category = nextAlphabeticalString(10),
        thumbUrl = nextAlphabeticalString(10),
        prices = nextPurchaseFormInfoResponseItemPrices(),
        bundle = nextBundle(),
        attributes = nextPurchaseFormInfoResponseItemAttributes(),
        photoCount = nextInt()
    )

fun Random.nextBundle(): Bundle {
    return Bundle(
        items = List(size = nextInt(5)) {
            nextPurchaseFormInfoResponseBundleItem()
        }
    )
}

/**
 * All arguments are positional, so their order must match the parameter order of the Buyer and
 * BillingAddress constructors; every field is an independent nextString() value.
 */
fun Random.nextBuyer(): Buyer =
    Buyer(
        nextString(),
        nextString(),
        nextString(),
        BillingAddress(
            nextString(),
            nextString(),
            nextString(),
            nextString(),
            nextString(),
            nextString()
        )
    )

fun Random.nextSeller(): Seller =
    Seller(
        name = nextAlphabeticalString(),
        type = if (nextInt(0, 2) == 0) {
            Seller.UserType.PRO
        } else {
            Seller.UserType.PRIVATE
        }
    )

/**
 * Uses the same field recipe as the top-level item, minus prices, attributes and photo count; the
 * item type again comes from the default Random.
 */
fun Random.nextPurchaseFormInfoResponseBundleItem(): Bundle.BundleItem =
    Bundle.BundleItem(
        title = nextAlphabeticalString(10),
        itemType = PurchaseItemType.values().random(),
        category = nextAlphabeticalString(10),
        thumbUrl = nextAlphabeticalString(10)
    )

fun Random.nextPurchaseFormInfoResponseItemAttributes(items: Int = 2): List<Attribute> =
    mutableListOf<Attribute>().apply {
        // repeat runs zero times for zero or a negative count, so those inputs give an empty list.
        // The default of 2 gives two attributes, each with its own random value.
        repeat(items) {
            add(Attribute(value = nextString()))
        }
    }

fun Random.nextPurchaseFormInfoResponseItemPrices(): Item.Prices =
    Item.Prices(
        priceAmount = nextPrice(),
        serviceFees = nextPrice(),
        buyerDue = nextPrice(),
        discountedPrice = null
    )

/**
 * Fills all ten modes at once, so no mode in the result is ever null.
 */
fun Random.nextPurchaseFormInfoResponseDeliveryModes(): DeliveryModes =
    DeliveryModes(
        display = nextPurchaseFormInfoResponseDeliveryModesDisplay(),
        mondialRelay = nextPurchaseFormInfoResponseDeliveryModesMondialRelay(),
        faceToFace = nextPurchaseFormInfoResponseDeliveryModesFaceToFace(),
        colissimo = nextPurchaseFormInfoResponseDeliveryModesColissimo(),
        courrierSuivi = nextPurchaseFormInfoResponseDeliveryModesCourrierSuivi(),
        customShipping = nextPurchaseFormInfoResponseDeliveryModesCustomShipping(),
        clickAndCollect = nextPurchaseFormInfoResponseDeliveryModesClickAndCollect(),
        shop2Shop = nextPurchaseFormInfoResponseDeliveryModesShop2Shop(),
        dhl = nextPurchaseFormInfoResponseDeliveryModesDhl(),
        hermes = nextPurchaseFormInfoResponseDeliveryModesHermes()
    )

/**
 * Shared by every delivery mode that has prices. Each call draws a fresh pair, and the two values
 * are not linked to each other.
 */
fun Random.nextPurchaseFormInfoResponseDeliveryModesPrices(): DeliveryModes.Prices =
    DeliveryModes.Prices(
        buyerDue = nextPrice(),
        priceAmount = nextPrice()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesDisplay(): DeliveryModes.Display =
    DeliveryModes.Display(
        displays = emptyList(),
        tagText = nextString()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesMondialRelay(): DeliveryModes.MondialRelay =
    DeliveryModes.MondialRelay(
        prices = nextPurchaseFormInfoResponseDeliveryModesPrices(),
        availabilityText = nextString(),
        displayMode = nextString()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesShop2Shop(): DeliveryModes.Shop2Shop =
    DeliveryModes.Shop2Shop(
        prices = nextPurchaseFormInfoResponseDeliveryModesPrices(),
        availabilityText = nextString(),
        displayMode = nextString()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesColissimo(): DeliveryModes.Colissimo =
    DeliveryModes.Colissimo(
        prices = nextPurchaseFormInfoResponseDeliveryModesPrices()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesCourrierSuivi(): DeliveryModes.CourrierSuivi =
    DeliveryModes.CourrierSuivi(
        prices = nextPurchaseFormInfoResponseDeliveryModesPrices()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesCustomShipping(): DeliveryModes.CustomShipping =
    DeliveryModes.CustomShipping(
        prices = nextPurchaseFormInfoResponseDeliveryModesPrices()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesFaceToFace(): DeliveryModes.FaceToFace =
    DeliveryModes.FaceToFace(
        displayMode = nextString(),
        availabilityText = nextString()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesDhl(): DeliveryModes.Dhl =
    DeliveryModes.Dhl(
        prices = nextPurchaseFormInfoResponseDeliveryModesPrices()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesHermes(): DeliveryModes.Hermes =
    DeliveryModes.Hermes(
        prices = nextPurchaseFormInfoResponseDeliveryModesPrices()
    )

fun Random.nextPurchaseFormInfoResponseDeliveryModesClickAndCollect(): DeliveryModes.ClickAndCollect =
    DeliveryModes.ClickAndCollect(
        seller = DeliveryModes.ClickAndCollect.Seller(
            shortId = nextString()
        ),
        availabilityText = nextString(),
        address = DeliveryModes.ClickAndCollect.PickupAddress(
            additionalInfo = nextString(),
            city = nextString(),
            country = nextString(),
            placeName = nextString(),
            state = nextString(),
            streetAddress = nextString(),
            zipCode = nextString(),
            coordinates = DeliveryModes.ClickAndCollect.PickupAddress.Coordinates(
                lat = nextDouble(),
                lng = nextDouble()
            )
        )
    )

@TestOnly
fun Random.nextPurchaseFormInfoResponseV3(): PurchaseFormInfoResponseV3 =
    PurchaseFormInfoResponseV3(
        transactionUid = nextString(4),
        item = nextPurchaseFormInfoResponseItem(),
        seller = nextSeller(),
        deliveryModes = nextPurchaseFormInfoResponseDeliveryModes(),
        siret = Random.nextString(),
        deliveryAddress = nextDeliveryAddress(),
        billingAddress = nextBillingAddress()
    )

// Values come from the default Random, not from the receiver.
fun Random.nextDeliveryAddress(): DeliveryAddress = DeliveryAddress(
    complement = Random.nextString(),
    line1 = Random.nextString(),
    zipCode = Random.nextNumericalString(10),
    phone = Random.nextString(),
    lastName = Random.nextString(),
    firstName = Random.nextString(),
    email = Random.nextString(),
    city = Random.nextString(),
    country = Random.nextString()
)

/**
 * Built with named arguments, so field order here is free. The zip code is an arbitrary string,
 * unlike the numeric one in the delivery address.
 */
fun Random.nextBillingAddress(): BillingAddress = BillingAddress(
    city = nextString(),
    country = nextString(),
    complement = nextString(),
    line1 = nextString(),
    zipCode = nextString(),
    lastName = nextString()
)

@TestOnly
fun Random.nextPurchaseFormInfoResponseV4(): PurchaseFormInfoResponseV4 = PurchaseFormInfoResponseV4(
    transactionUid = nextString(4),
    item = nextPurchaseFormInfoResponseItemV4(),
    seller = nextSeller(),
    deliveryModes = listOf(nextPurchaseFormInfoResponseV4DeliveryMode()),
    siret = Random.nextString(),
    deliveryAddress = nextDeliveryAddress(),
    billingAddress = nextBillingAddressV4()
)

fun Random.nextPurchaseFormInfoResponseItemV4(): ItemV4 =
    ItemV4(
        title = nextAlphabeticalString(10),
        itemType = PurchaseItemType.values().random(),
        category = nextAlphabeticalString(10),
        thumbUrl = nextAlphabeticalString(10),
        prices = nextPurchaseFormInfoResponseItemPricesV4(),
        bundle = nextBundle(),
        attributes = nextPurchaseFormInfoResponseItemAttributes(),
        photoCount = nextInt(),
        location = ItemV4.Location(
            city = nextString(),
            citySlug = nextString(),
            coordinates = ItemV4.Location.Coordinates(
                lng = nextDouble(),
                lat = nextDouble()
            )
        )
    )

fun Random.nextPurchaseFormInfoResponseItemPricesV4(): ItemV4.Prices =
    ItemV4.Prices(
        priceAmount = nextPrice(),
        serviceFees = nextPrice(),
        buyerDue = nextPrice(),
        sellerGain = nextInt(),
        discountedPrice = nextString()
    )

fun Random.nextPurchaseFormInfoResponseV4DeliveryMode(): PurchaseFormInfoResponseV4.DeliveryMode =
    PurchaseFormInfoResponseV4.DeliveryMode(
        metadata = PurchaseFormInfoResponseV4.DeliveryMode.Metadata(
            tagText = nextString(),
            priceText = nextString(),
            availabilityText = nextString()
        ),
        prices = PurchaseFormInfoResponseV4.DeliveryMode.Prices(
            priceAmount = nextPrice(),
            buyerDue = nextPrice(),
            discountedPrice = nextString()
        ),
        id = nextString(),
        type = nextString(),
        deleted = nextBoolean(),
        veldeDex = Random.nextDeliveryModeVeldeDex()
    )

fun Random.nextBillingAddressV4(): BillingAddressV4 = BillingAddressV4(
    line1 = nextString(),
    city = nextString(),
    country = nextString(),
    complement = nextString(),
    zipCode = nextString(),
    lastName = nextString(),
    siret = nextString()
)

fun Random.nextDeliveryModeVeldeDex(): PurchaseFormInfoResponseV4.DeliveryMode.VeldeDex =
    PurchaseFormInfoResponseV4.DeliveryMode.VeldeDex(
        priceAmount = Random.nextPrice(),
        formattedValue = nextString()
    )
