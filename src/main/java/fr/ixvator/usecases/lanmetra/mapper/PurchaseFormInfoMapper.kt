/*
 * Converts a PurchaseFormInfoResponse from the repository layer into the use-case PurchaseFormInfo
 * model. The top-level function hands each section to its own extension: item, buyer, seller and
 * delivery modes. The item mapper in turn calls the price, bundle-item, attribute and item-type
 * mappers. Each mapper only builds new objects from its receiver, with no shared state, so they
 * can be called in any order. Nullable sections stay null rather than being filled with defaults.
 */
package fr.ixvator.usecases.lanmetra.mapper

import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse
import fr.ixvator.repositories.lanmetra.entities.PurchaseItemType
import fr.ixvator.usecases.lanmetra.model.PurchaseFormInfo

fun PurchaseFormInfoResponse.toPurchaseFormInfo(): PurchaseFormInfo =
    PurchaseFormInfo(
        id = id,
        item = item.toItem(),
        buyer = buyer.toBuyer(),
        seller = seller.toSeller(),
        deliveryModes = deliveryModes.toDeliveryModes(),
    )

/**
 * Name and phone fields pass through unchanged. billingAddress is optional: a null address stays
 * null, otherwise each of its six fields is copied into the model's own BillingAddress type.
 */
fun PurchaseFormInfoResponse.Buyer.toBuyer() = PurchaseFormInfo.Buyer(
    firstName = firstName,
    lastName = lastName,
    phoneNumber = phoneNumber,
    billingAddress = billingAddress?.let {
        PurchaseFormInfo.Buyer.BillingAddress(
            fullName = it.fullName,
            street = it.street,
            city = it.city,
            complement = it.complement,
            zipcode = it.zipcode,
            countryCode = it.countryCode,
        )
    }
)

/**
 * The seller's userType enum becomes a boolean: isPro is true only for UserType.PRO, and every
 * other value maps to false.
 */
fun PurchaseFormInfoResponse.Seller.toSeller() =
    PurchaseFormInfo.Seller(
        isPro = userType == PurchaseFormInfoResponse.Seller.UserType.PRO,
        name = name,
    )

/**
 * bundleItems is null when either bundle or its bundleItems list is null, but an empty list stays
 * empty, so callers can tell a missing bundle from an empty one. attributes, read from the
 * receiver Item, is always mapped.
 */
fun PurchaseFormInfoResponse.Item.toItem() = PurchaseFormInfo.Item(
    id = id,
    type = type.toItemType(),
    title = title,
    thumbUrl = thumbUrl,
    prices = prices.toPrices(),
    bundleItems = bundle?.bundleItems?.map { it.toBundleItem() },
    attributes = this@toItem.attributes.map { it.toAttribute() },
    estimatedWeight = estimatedWeight,
)

/**
 * Prices are copied as they are. discountRate comes straight from the response and is neither
 * computed nor checked against initial and final.
 */
fun PurchaseFormInfoResponse.Item.Prices.toPrices() = PurchaseFormInfo.Item.Prices(
    initial = initial,
    final = final,
    veldeDex = veldeDex,
    discountRate = discountRate,
)

/**
 * Bundle items share toItemType with the parent item, so both use the same AD/BUNDLE translation.
 */
fun PurchaseFormInfoResponse.Item.BundleItem.toBundleItem() = PurchaseFormInfo.Item.BundleItem(
    id = id,
    type = type.toItemType(),
    title = title,
    thumbUrl = thumbUrl,
)

/**
 * The response's valueLabel becomes the model's label.
 */
fun PurchaseFormInfoResponse.Item.Attribute.toAttribute() = PurchaseFormInfo.Item.Attribute(
    label = valueLabel,
)

/**
 * Display ordering and selection are copied unchanged. Each delivery mode is nullable and is
 * mapped only when present, so a missing mode stays null in the model. The price-carrying modes
 * each rebuild the shared DeliveryModes.Prices type from initial and final.
 */
fun PurchaseFormInfoResponse.DeliveryModes.toDeliveryModes() =
    PurchaseFormInfo.DeliveryModes(
        display = PurchaseFormInfo.DeliveryModes.Display(
            ordering = display.ordering,
            selected = display.selected,
        ),
        mondialRelay = mondialRelay?.let {
            // The relay and shop2shop modes carry the same three fields: last searched address,
            // last used pickup point id and prices.
            PurchaseFormInfo.DeliveryModes.MondialRelay(
                lastSearchedAddress = it.lastSearchedAddress,
                lastUsedPickupPointRefId = it.lastUsedPickupPointRefId,
                prices = PurchaseFormInfo.DeliveryModes.Prices(
                    initial = it.prices.initial,
                    final = it.prices.final
                )
            )
        },
        shop2shop = shop2shop?.let {
            PurchaseFormInfo.DeliveryModes.Shop2Shop(
                lastSearchedAddress = it.lastSearchedAddress,
                lastUsedPickupPointRefId = it.lastUsedPickupPointRefId,
                prices = PurchaseFormInfo.DeliveryModes.Prices(
                    initial = it.prices.initial,
                    final = it.prices.final
                )
            )
        },
        faceToFace = faceToFace?.let {
            // Face-to-face has no prices, only the meeting city and zipcode.
            PurchaseFormInfo.DeliveryModes.FaceToFace(
                city = it.city,
                zipcode = it.zipcode,
            )
        },
        colissimo = colissimo?.let {
            PurchaseFormInfo.DeliveryModes.Colissimo(
                prices = PurchaseFormInfo.DeliveryModes.Prices(
                    initial = it.prices.initial,
                    final = it.prices.final
                )
            )
        },
        courrierSuivi = courrierSuivi?.let {
            PurchaseFormInfo.DeliveryModes.CourrierSuivi(
                prices = PurchaseFormInfo.DeliveryModes.Prices(
                    initial = it.prices.initial,
                    final = it.prices.final
                )
            )
        },
        customShipping = customShipping?.let {
            PurchaseFormInfo.DeliveryModes.CustomShipping(
                prices = PurchaseFormInfo.DeliveryModes.Prices(
                    initial = it.prices.initial,
                    final = it.prices.final
                )
            )
        },
        clickAndCollect = clickAndCollect?.let {
            // seller, pickupAddress and coordinates are read with no null checks, so the response
            // types declare them non-null and they must be present whenever clickAndCollect itself
            // is.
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
                    coordinates = PurchaseFormInfo.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates(
                        lat = it.pickupAddress.coordinates.lat,
                        lng = it.pickupAddress.coordinates.lng,
                    )
                ),
                openingHours = it.openingHours,
            )
        },
        dhl = dhl?.let {
            PurchaseFormInfo.DeliveryModes.Dhl(
                prices = PurchaseFormInfo.DeliveryModes.Prices(
                    initial = it.prices.initial,
                    final = it.prices.final
                )
            )
        }
    )

/**
 * The when has no else branch, so adding a PurchaseItemType value stops compilation until a
 * matching ItemType branch is written here.
 */
fun PurchaseItemType.toItemType(): ItemType {
    return when (this) {
        PurchaseItemType.AD -> ItemType.AD
        PurchaseItemType.BUNDLE -> ItemType.BUNDLE
    }
}
