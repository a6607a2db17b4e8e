/*
 * Maps purchase-form data from the p2pcore models into the DalbeVia UI models. toAdSummary is the
 * main path: it turns the display ordering into a list of shipping options, picks the one matching
 * the selected id, and prices each warranty for that carrier from pricesV6. The smaller helpers
 * format a phone number, gather each delivery mode's pricesV5 into a fixed-order list, and pick
 * the selected relay point. Nothing here keeps state; each function reads its receiver or
 * arguments and returns a new value.
 */
package fr.ixvator.features.dalbevia.models

import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.p2pcore.models.PricesV5
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import kotlinx.collections.immutable.toImmutableList
import phonenumber.PhoneNumberCountryFormatter

/**
 * Returns the E.164 form for the given country, or an empty string when phoneNumber is null, in
 * which case the formatter is not called.
 */
fun formatPhoneNumber(
    phoneNumber: String?,
    countryIsoCode: String,
    phoneNumberCountryFormatter: PhoneNumberCountryFormatter
): String {
    return phoneNumber?.let { phoneNumberCountryFormatter.formatE164(it, countryIsoCode) }
        .orEmpty()
}

/**
 * Always returns ten entries in a fixed carrier order, with null in the slot of any absent mode,
 * so positions stay stable whichever modes are offered.
 */
fun PurchaseFormInfoUI.collectDeliveryPrices(): List<PricesV5?> {
    val deliveryModes = this.deliveryModes
    return listOf(
        deliveryModes.clickAndCollect?.pricesV5,
        deliveryModes.colissimo?.pricesV5,
        deliveryModes.courrierSuivi?.pricesV5,
        deliveryModes.customShipping?.pricesV5,
        deliveryModes.faceToFace?.pricesV5,
        deliveryModes.mondialRelay?.pricesV5,
        deliveryModes.relaisColisDropOff?.pricesV5,
        deliveryModes.relaisColisDrive?.pricesV5,
        deliveryModes.relaisColisMax?.pricesV5,
        deliveryModes.shop2shop?.pricesV5,
    )
}

/**
 * Returns the first point flagged as selected; if several are flagged, the earliest wins, and an
 * empty list or no selection gives null.
 */
fun List<DeliveryAddress.RenbeLioPoint>.findRenbeLioPoint(): DeliveryAddress.RenbeLioPoint? =
    firstOrNull { it.isSelected }

/**
 * Throws IllegalArgumentException for an unknown carrier id or a missing required field (seller
 * name, any finalPrice), and NoSuchElementException when no built option has the selected id.
 * Every option starts with isSelected false and savings Price.ZERO, and a missing base price falls
 * back to Price.ZERO.
 */
fun PurchaseFormInfoUI.toAdSummary(): DalbeViaAdSummary {
    val item = this.item
    val warranties = this.availableWarranties
    val deliveryModes = this.deliveryModes
    val selectedShipping = deliveryModes.display
    val clickAndCollect = deliveryModes.clickAndCollect
    // Builds one option per id in display.ordering, in that order; modes whose id is absent from
    // ordering are never built, even if their data exists.
    val shippingTypes = selectedShipping.ordering.map { shippingCarrier ->
        when (shippingCarrier) {
            "click_and_collect" -> {
                DalbeViaShippingType.ClickAndCollect(
                    pickupAddress = DalbeViaLocation(
                        title = clickAndCollect?.pickupAddress?.label,
                        coordinates = clickAndCollect?.pickupAddress?.coordinates,
                        address = StringBuilder().apply {
                            // Each present part is appended with a trailing space and the result
                            // is trimmed. For example, street "2 rue A", zipcode "75001" and no
                            // city give "2 rue A 75001"; all three null give an empty string.
                            clickAndCollect?.pickupAddress?.street?.let { append("$it ") }
                            clickAndCollect?.pickupAddress?.zipcode?.let { append("$it ") }
                            clickAndCollect?.pickupAddress?.city?.let { append(it) }
                        }.toString().trim(),
                        city = clickAndCollect?.pickupAddress?.city,
                        street = clickAndCollect?.pickupAddress?.street,
                        zipCode = clickAndCollect?.pickupAddress?.zipcode,
                    ),
                    openingHours = clickAndCollect?.openingHours,
                    sellerName = requireNotNull(clickAndCollect?.seller?.name),
                    isSelected = false
                )
            }
            "relais_colis_dropoff" -> {
                // The relay and carrier branches share one shape: the base price defaults to
                // Price.ZERO, but a missing finalPrice aborts the whole mapping.
                val relaisColisDropOff = deliveryModes.relaisColisDropOff
                DalbeViaShippingType.RelaisColisDropOff(
                    price = relaisColisDropOff?.prices?.price ?: Price.ZERO,
                    finalPrice = requireNotNull(relaisColisDropOff?.prices?.finalPrice),
                    savings = Price.ZERO,
                    isSelected = false
                )
            }
            "relais_colis_max" -> {
                val relaisColisMax = deliveryModes.relaisColisMax
                DalbeViaShippingType.RelaisColisMax(
                    price = relaisColisMax?.prices?.price ?: Price.ZERO,
                    finalPrice = requireNotNull(relaisColisMax?.prices?.finalPrice),
                    savings = Price.ZERO,
                    isSelected = false
                )
            }
            "relais_colis_drive" -> {
                val relaisColisDrive = deliveryModes.relaisColisDrive
                DalbeViaShippingType.RelaisColisDrive(
                    price = relaisColisDrive?.prices?.price ?: Price.ZERO,
                    finalPrice = requireNotNull(relaisColisDrive?.prices?.finalPrice),
                    savings = Price.ZERO,
                    isSelected = false
                )
            }
            "mondial_relay" -> {
                val mondialRelay = deliveryModes.mondialRelay
                DalbeViaShippingType.MondialRelay(
                    price = mondialRelay?.prices?.price ?: Price.ZERO,
                    finalPrice = requireNotNull(mondialRelay?.prices?.finalPrice),
                    savings = Price.ZERO,
                    isSelected = false
                )
            }
            "colissimo" -> {
                val colissimo = deliveryModes.colissimo
                DalbeViaShippingType.Colissimo(
                    price = colissimo?.prices?.price ?: Price.ZERO,
                    finalPrice = requireNotNull(colissimo?.prices?.finalPrice),
                    savings = Price.ZERO,
                    isSelected = false
                )
            }
            "courrier_suivi" -> {
                val courrierSuivi = deliveryModes.courrierSuivi
                DalbeViaShippingType.CourrierSuivi(
                    price = courrierSuivi?.prices?.price ?: Price.ZERO,
                    finalPrice = requireNotNull(courrierSuivi?.prices?.finalPrice),
                    savings = Price.ZERO,
                    isSelected = false
                )
            }
            "shop2shop" -> {
                val shop2shop = deliveryModes.shop2shop
                DalbeViaShippingType.Shop2Shop(
                    price = shop2shop?.prices?.price ?: Price.ZERO,
                    finalPrice = requireNotNull(shop2shop?.prices?.finalPrice),
                    savings = Price.ZERO,
                    isSelected = false
                )
            }
            "face_to_face" -> {
                // Face-to-face carries no price, only the optional city and zipcode.
                val faceToFace = deliveryModes.faceToFace
                DalbeViaShippingType.FaceToFace(
                    city = faceToFace?.city,
                    zipcode = faceToFace?.zipcode,
                    isSelected = false
                )
            }
            "custom_shipping" -> {
                val customShipping = deliveryModes.customShipping
                DalbeViaShippingType.CustomDelivery(
                    price = customShipping?.prices?.price ?: Price.ZERO,
                    finalPrice = requireNotNull(customShipping?.prices?.finalPrice),
                    savings = Price.ZERO,
                    isSelected = false
                )
            }
            else -> throw IllegalArgumentException("Unknown shipping id: $shippingCarrier")
        }
    }
    // first throws if no built option's id equals display.selected, so selected has to match the
    // id of one ordered option.
    val selectedShippingType = shippingTypes.first { it.id == selectedShipping.selected }
    // Warranty costs depend on the chosen carrier: a pricesV6 entry matching both the selected
    // option's id and the warranty label supplies the amount, otherwise the cost is Price.ZERO.
    // For example, two warranties with one match give one real cost and one zero.
    val selectedShippingWarranties = warranties.map { warranty ->
        val warrantyCost = this.pricesV6.find {
                    it.carrierId == selectedShippingType.id && it.warrantyId == warranty.label
                }
                ?.warrantyCost
                ?.amount
                ?: Price.ZERO
        DalbeViaWarranty(
            title = warranty.label,
            cost = warrantyCost,
            durationInMonths = warranty.durationInMonths,
        )
    }
    // canChangeShippingType is true only with two or more ordered ids. Attribute values are joined
    // with " • ", so ["Blue", "Used"] becomes "Blue • Used" and an empty list gives "".
    // warrantyAvailable lists every label regardless of carrier.
    return DalbeViaAdSummary(
        shippingTypes = shippingTypes,
        selectedShippingType = selectedShippingType,
        canChangeShippingType = selectedShipping.ordering.size > 1,
        itemTitle = item.title,
        itemPrice = item.prices.initialPrice,
        itemFinalPrice = item.prices.finalPrice,
        itemUrl = item.thumbUrl,
        itemAttributes = item.attributes.joinToString(" • ") { it.value },
        bundleItems = item.bundleItems,
        savingsPercentage = item.prices.discountRate,
        availableWarranties = selectedShippingWarranties,
        warrantyAvailable = warranties.map { it.label }.toImmutableList(),
        null
    )
}
