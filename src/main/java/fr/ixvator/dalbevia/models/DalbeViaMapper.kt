/*
 * Converts purchase form data into an ad summary model, and offers small lookups over drop-off
 * point lists and per-mode fee values. The mapper walks display.ordering, builds one shipping
 * option per id in that order, then picks the option whose id equals display.selected. That
 * option's id is passed to getVeldeDexByShippingTypeId, and the returned amount becomes
 * selectedShippingOptionVeldeDex. An id outside the nine known strings throws in the mapper, but
 * the lookup returns NO_BUYER_FEES for it.
 */
package fr.ixvator.dalbevia.models

import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.DeliveryModes
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.DeliveryModes.VeldeDex
import fr.ixvator.p2pcore.stringer.DalbeViaStringer

/**
 * Map information provided by the purchase form to the "ad summary" data model.
 */
public fun PurchaseFormInfoUI.toDalbeViaAdSummary(): DalbeViaAdSummary {
    // The list keeps the order and any duplicates of display.ordering. For example, ordering
    // ["hermes", "dhl"] yields [Hermes, Dhl] and sets withShippingOptions to true. An empty
    // ordering gives an empty list, so the first call below throws.
    val shippingOptions: List<DalbeViaShippingType> = deliveryModes.display.ordering
        .map { shippingTypeId ->
            when (shippingTypeId) {
                "shop2shop" -> {
                    // Each priced mode follows the same pattern. A missing initial price becomes
                    // Price.zero() as the crossed price, while a missing mode or final price makes
                    // requireNotNull throw IllegalArgumentException. Here veldeDex is always zero,
                    // and the selected mode's real value is read separately through
                    // getVeldeDexByShippingTypeId.
                    DalbeViaShippingType.Shop2Shop(
                        crossedPrice = deliveryModes.shop2shop?.prices?.initial ?: Price.zero(),
                        finalPrice = requireNotNull(deliveryModes.shop2shop?.prices?.final),
                        veldeDex = Price.zero()
                    )
                }

                "hermes" -> {
                    DalbeViaShippingType.Hermes(
                        crossedPrice = deliveryModes.hermes?.prices?.initial ?: Price.zero(),
                        finalPrice = requireNotNull(deliveryModes.hermes?.prices?.final),
                        veldeDex = Price.zero()
                    )
                }

                "face_to_face" -> {
                    // Face-to-face carries no prices. City and zipcode pass through positionally
                    // and are both null when the mode object is absent.
                    DalbeViaShippingType.FaceToFace(
                        deliveryModes.faceToFace?.city,
                        deliveryModes.faceToFace?.zipcode,
                    )
                }

                "dhl" -> {
                    DalbeViaShippingType.Dhl(
                        crossedPrice = deliveryModes.dhl?.prices?.initial ?: Price.zero(),
                        finalPrice = requireNotNull(deliveryModes.dhl?.prices?.final),
                        veldeDex = Price.zero()
                    )
                }

                "custom_shipping" -> {
                    DalbeViaShippingType.CustomDelivery(
                        crossedPrice = deliveryModes.customShipping?.prices?.initial ?: Price.zero(),
                        finalPrice = requireNotNull(deliveryModes.customShipping?.prices?.final),
                        veldeDex = Price.zero()
                    )
                }

                "click_and_collect" -> {
                    // Builds street, zipcode and city joined by spaces, adding each part only when
                    // it is present. The trim() below drops the trailing space left when city is
                    // missing. For example, street "S" and zipcode "Z" without a city give "S Z "
                    // and then "S Z". With all three parts null, the result is an empty string.
                    val rawAddress = StringBuilder().apply {
                        deliveryModes.clickAndCollect?.pickupAddress?.street?.let {
                            append("$it ")
                        }
                        deliveryModes.clickAndCollect?.pickupAddress?.zipcode?.let {
                            append("$it ")
                        }
                        deliveryModes.clickAndCollect?.pickupAddress?.city?.let {
                            append(it)
                        }
                    }.toString()

                    // Every location field may be null, but sellerName goes through
                    // requireNotNull. A listed click_and_collect mode without a seller name
                    // therefore throws IllegalArgumentException.
                    DalbeViaShippingType.ClickAndCollect(
                        location = DalbeViaLocation(
                            label = deliveryModes.clickAndCollect?.pickupAddress?.label,
                            coordinates = deliveryModes.clickAndCollect?.pickupAddress?.coordinates,
                            address = rawAddress.trim(),
                            city = deliveryModes.clickAndCollect?.pickupAddress?.city,
                            zipCode = deliveryModes.clickAndCollect?.pickupAddress?.zipcode,
                            street = deliveryModes.clickAndCollect?.pickupAddress?.street
                        ),
                        openingHours = deliveryModes.clickAndCollect?.openingHours,
                        sellerName = requireNotNull(deliveryModes.clickAndCollect?.seller?.name),
                    )
                }

                "courrier_suivi" -> {
                    DalbeViaShippingType.CourrierSuivi(
                        crossedPrice = deliveryModes.courrierSuivi?.prices?.initial
                            ?: Price.zero(),
                        finalPrice = requireNotNull(deliveryModes.courrierSuivi?.prices?.final),
                        veldeDex = Price.zero()
                    )
                }

                "colissimo" -> {
                    DalbeViaShippingType.Colissimo(
                        crossedPrice = deliveryModes.colissimo?.prices?.initial ?: Price.zero(),
                        finalPrice = requireNotNull(deliveryModes.colissimo?.prices?.final),
                        veldeDex = Price.zero()
                    )
                }

                "mondial_relay" -> {
                    DalbeViaShippingType.MondialRelay(
                        crossedPrice = deliveryModes.mondialRelay?.prices?.initial ?: Price.zero(),
                        finalPrice = requireNotNull(deliveryModes.mondialRelay?.prices?.final),
                        veldeDex = Price.zero()
                    )
                }

                else -> throw IllegalArgumentException("Unknown shipping id: $shippingTypeId")
            }
        }

    // Throws NoSuchElementException when display.selected matches no built option's id, so the
    // selected id must also appear in display.ordering. The buyer fees lookup below then throws
    // again if that mode carries no veldeDex.
    return shippingOptions.first { shippingType -> shippingType.id == deliveryModes.display.selected }
        .let { selectedShipping ->
            DalbeViaAdSummary(
                shippingOptions = shippingOptions,
                selectedShippingOption = selectedShipping,
                selectedShippingOptionVeldeDex = getVeldeDexByShippingTypeId(
                    shippingTypeId = selectedShipping.id,
                    deliveryModes = deliveryModes
                ).amount,
                withShippingOptions = deliveryModes.display.ordering.size > 1,
                adTitle = item.title,
                price = item.prices.initial,
                finalPrice = item.prices.final,
                adThumbUrl = item.thumbUrl,
                bundleItems = item.bundleItems,
                extraInformation = DalbeViaStringer.getPurchaseVariations(item.attributes),
                itemDiscountRate = item.prices.discountRate,
            )
        }
}

/**
 * Returns true when any point has the same id as the given point. Other fields, such as
 * isSelected, play no part in the match.
 */
public fun List<RenbeLioPoint>.containsDropOffPoint(point: RenbeLioPoint): Boolean {
    return firstOrNull { it.id == point.id } != null
}

/**
 * Returns the first point flagged isSelected, or null when none is flagged. If several are
 * flagged, the earliest one in the list wins.
 */
public fun List<RenbeLioPoint>.getSelectedDropOffPoint(): RenbeLioPoint? {
    return firstOrNull { it.isSelected }
}

/**
 * Resolves a shipping id to the VeldeDex held by the matching mode in deliveryModes. The mapper
 * calls it only for the selected option and reads just its amount.
 */
public fun getVeldeDexByShippingTypeId(
    shippingTypeId: String,
    deliveryModes: DeliveryModes,
): VeldeDex {
    // Every known id force-unwraps, so a listed mode with null veldeDex throws
    // NullPointerException. Only an unrecognised id falls back to NO_BUYER_FEES.
    return when (shippingTypeId) {
        "shop2shop" -> deliveryModes.shop2shop?.veldeDex!!

        "hermes" -> deliveryModes.hermes?.veldeDex!!

        "face_to_face" -> deliveryModes.faceToFace?.veldeDex!!

        "dhl" -> deliveryModes.dhl?.veldeDex!!

        "custom_shipping" -> deliveryModes.customShipping?.veldeDex!!

        "click_and_collect" -> deliveryModes.clickAndCollect?.veldeDex!!

        "courrier_suivi" -> deliveryModes.courrierSuivi?.veldeDex!!

        "colissimo" -> deliveryModes.colissimo?.veldeDex!!

        "mondial_relay" -> deliveryModes.mondialRelay?.veldeDex!!

        else -> VeldeDex.NO_BUYER_FEES
    }
}
