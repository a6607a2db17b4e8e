/*
 * Converts the purchase-form response types into the domain PurchaseFormInfo model through a tree
 * of extension functions that share no state. toPurchaseFormInfo splits the response into item,
 * delivery modes, seller and buyer, and hands each part to its own mapper. Those mappers call
 * smaller ones for prices, bundle items, attributes and item types. Two item shapes, Item and
 * ItemV4, map into the same PurchaseFormInfo.Item, and Kotlin picks the toPrices overload by the
 * receiver's type.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.domains.purchase.models.PurchaseFormInfo
import fr.ixvator.p2pcore.models.ItemType

/**
 * Each section is mapped once, in argument order, and values pass through unchanged with no
 * checks.
 */
internal fun PurchaseFormInfoResponse.toPurchaseFormInfo() = PurchaseFormInfo(
    id = id,
    item = item.toPurchaseFormInfoItem(),
    deliveryModes = deliveryModes.toDeliveryModes(),
    seller = seller.toPurchaseFormInfoSeller(),
    buyer = buyer.toPurchaseFormInfoBuyer(),
)

/**
 * Only the names, phone number and billing address come from the response. The six fields after
 * them get constant values whatever the response holds, and billingAddress stays null when the
 * response has none.
 */
internal fun Buyer.toPurchaseFormInfoBuyer() = PurchaseFormInfo.Buyer(
    firstName = firstName,
    lastName = lastName,
    phoneNumber = phoneNumber,
    billingAddress = billingAddress?.toPurchaseFormInfoBuyerBillingAddress(),
    companyName = "", // Explicitly set to empty string
    email = null, // Explicitly set to null
    siret = null, // Explicitly set to null
    civility = "", // Explicitly set to empty string
    dateOfBirth = "", // Explicitly set to empty string
    vatNumber = "", // Explicitly set to empty string
)

internal fun BillingAddress.toPurchaseFormInfoBuyerBillingAddress() = PurchaseFormInfo.Buyer.BillingAddress(
    fullName = fullName,
    street = street,
    city = city,
    complement = complement,
    zipcode = zipcode,
    countryCode = countryCode,
)

/**
 * isPro is true only for UserType.PRO, and every other user type yields false.
 */
internal fun Seller.toPurchaseFormInfoSeller() = PurchaseFormInfo.Seller(
    isPro = userType == Seller.UserType.PRO,
    name = name,
)

/**
 * bundleItems is null when either bundle or its bundleItems list is absent, while an empty list
 * stays empty. Attributes map one to one, keeping their order, and location is left to the
 * constructor's default.
 */
internal fun Item.toPurchaseFormInfoItem() = PurchaseFormInfo.Item(
    id = id,
    type = type.toItemType(),
    title = title,
    thumbUrl = thumbUrl,
    prices = prices.toPrices(),
    bundleItems = bundle?.bundleItems?.map { it.toBundleItem() },
    attributes = attributes.map { it.toAttribute() },
    estimatedWeight = estimatedWeight,
)

internal fun Item.Prices.toPrices() = PurchaseFormInfo.Item.Prices(
    initial = initial,
    final = final,
    veldeDex = veldeDex,
    discountRate = discountRate,
)

internal fun Bundle.BundleItem.toBundleItem() = PurchaseFormInfo.Item.BundleItem(
    id = id,
    type = type.toItemType(),
    title = title,
    thumbUrl = thumbUrl,
)

internal fun Attribute.toAttribute() = PurchaseFormInfo.Item.Attribute(
    valueLabel = valueLabel,
)

/**
 * Display is always copied. Each delivery mode stays null unless the response offers it, so an
 * omitted mode never appears in the form. For a present mode, only final and initial prices are
 * carried into a new Prices object.
 */
internal fun DeliveryModes.toDeliveryModes() = PurchaseFormInfo.DeliveryModes(
    display = PurchaseFormInfo.DeliveryModes.Display(
        ordering = display.ordering,
        selected = display.selected,
    ),
    mondialRelay = mondialRelay?.let {
        // Mondial Relay and Shop2Shop are the only modes that also pass on lastSearchedAddress and
        // lastUsedPickupPointRefId.
        PurchaseFormInfo.DeliveryModes.MondialRelay(
            prices = PurchaseFormInfo.DeliveryModes.Prices(
                final = it.prices.final,
                initial = it.prices.initial,
            ),
            lastSearchedAddress = it.lastSearchedAddress,
            lastUsedPickupPointRefId = it.lastUsedPickupPointRefId,
        )
    },
    faceToFace = faceToFace?.let {
        PurchaseFormInfo.DeliveryModes.FaceToFace(
            city = it.city,
            zipcode = it.zipcode,
        )
    },
    colissimo = colissimo?.let {
        PurchaseFormInfo.DeliveryModes.Colissimo(
            prices = PurchaseFormInfo.DeliveryModes.Prices(
                final = it.prices.final,
                initial = it.prices.initial,
            ),
        )
    },
    courrierSuivi = courrierSuivi?.let {
        PurchaseFormInfo.DeliveryModes.CourrierSuivi(
            prices = PurchaseFormInfo.DeliveryModes.Prices(
                final = it.prices.final,
                initial = it.prices.initial,
            ),
        )
    },
    customShipping = customShipping?.let {
        PurchaseFormInfo.DeliveryModes.CustomShipping(
            prices = PurchaseFormInfo.DeliveryModes.Prices(
                final = it.prices.final,
                initial = it.prices.initial,
            ),
        )
    },
    clickAndCollect = clickAndCollect?.let {
        // Unlike the item location, seller, pickupAddress and coordinates are read here without
        // null checks, so they must be present whenever this mode is.
        PurchaseFormInfo.DeliveryModes.ClickAndCollect(
            seller = PurchaseFormInfo.DeliveryModes.ClickAndCollect.Seller(
                name = it.seller.name,
            ),
            pickupAddress = PurchaseFormInfo.DeliveryModes.ClickAndCollect.PickupAddress(
                label = it.pickupAddress.label,
                street = it.pickupAddress.street,
                complement = it.pickupAddress.complement,
                zipcode = it.pickupAddress.zipcode,
                city = it.pickupAddress.city,
                country = it.pickupAddress.country,
                coordinates = it.pickupAddress.coordinates.let { coords ->
                    PurchaseFormInfo.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates(
                        lat = coords.lat,
                        lng = coords.lng,
                    )
                },
            ),
            openingHours = it.openingHours,
        )
    },
    shop2shop = shop2shop?.let {
        PurchaseFormInfo.DeliveryModes.Shop2Shop(
            prices = PurchaseFormInfo.DeliveryModes.Prices(
                final = it.prices.final,
                initial = it.prices.initial,
            ),
            lastSearchedAddress = it.lastSearchedAddress,
            lastUsedPickupPointRefId = it.lastUsedPickupPointRefId,
        )
    },
    dhl = dhl?.let {
        PurchaseFormInfo.DeliveryModes.Dhl(
            prices = PurchaseFormInfo.DeliveryModes.Prices(
                final = it.prices.final,
                initial = it.prices.initial,
            ),
        )
    },
    hermes = hermes?.let {
        PurchaseFormInfo.DeliveryModes.Hermes(
            prices = PurchaseFormInfo.DeliveryModes.Prices(
                final = it.prices.final,
                initial = it.prices.initial,
            ),
        )
    },
)

/**
 * The when has no else branch, so adding a PurchaseItemType constant stops compilation until it
 * gets a mapping here.
 */
internal fun PurchaseItemType.toItemType() = when (this) {
    PurchaseItemType.AD -> ItemType.AD
    PurchaseItemType.BUNDLE -> ItemType.BUNDLE
}

/**
 * This is the same mapping as for Item, plus location. Location is null when absent, and inside it
 * coordinates may be null on their own, so a city and zipcode can arrive without lat and lng.
 */
internal fun ItemV4.toPurchaseFormInfoItem() = PurchaseFormInfo.Item(
    id = id,
    type = type.toItemType(),
    title = title,
    thumbUrl = thumbUrl,
    prices = prices.toPrices(),
    bundleItems = bundle?.bundleItems?.map { it.toBundleItem() },
    attributes = attributes.map { it.toAttribute() },
    estimatedWeight = estimatedWeight,
    location = location?.let {
        PurchaseFormInfo.Item.Location(
            city = it.city,
            zipcode = it.zipcode,
            coordinates = it.coordinates?.let { coords ->
                PurchaseFormInfo.Item.Location.Coordinates(
                    lat = coords.lat,
                    lng = coords.lng,
                )
            },
        )
    },
)

/**
 * Unlike Item.Prices, this also carries veldeDexToken through to the form.
 */
internal fun ItemV4.Prices.toPrices() = PurchaseFormInfo.Item.Prices(
    initial = initial,
    final = final,
    veldeDex = veldeDex,
    discountRate = discountRate,
    veldeDexToken = veldeDexToken,
)
