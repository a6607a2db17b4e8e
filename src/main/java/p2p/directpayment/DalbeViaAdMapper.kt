/*
 * Builds a DalbeViaAd from a purchase form's UI model, reading the item, the seller and the
 * delivery mode whose key is in deliveryModes.display.selected. That one key drives four parallel
 * when blocks, which pick the item amount, shipping cost, buyer fee and total from the matching
 * mode's pricesV5. The pickup address from clickAndCollect is turned into a DalbeViaLocation, and
 * the item id with the display ordering becomes AdData for analytics. The function reads only its
 * receiver and keeps no state.
 */
package p2p.directpayment

import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import fr.ixvator.core.Price
import fr.ixvator.features.dalbevia.models.DalbeViaAd
import fr.ixvator.features.dalbevia.models.DalbeViaLocation
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI

fun PurchaseFormInfoUI.toDalbeViaAd(): DalbeViaAd {
    val deliveryModes = deliveryModes
    val id = item.id
    // A missing category becomes an empty string, not null.
    val categoryId = item.categoryId ?: ""
    val sellerName = seller.name
    val sellerId = seller.id
    val title = item.title
    // For each of the nine listed keys, the item amount must exist or requireNotNull throws
    // IllegalArgumentException. Any other key, "click_and_collect" included, falls back to
    // Price.DEFAULT.
    val shippingDest: Price =
        when (deliveryModes.display.selected) {
            "shop2shop" -> requireNotNull(deliveryModes.shop2shop?.pricesV5?.item?.amount)
            "mondial_relay" -> requireNotNull(deliveryModes.mondialRelay?.pricesV5?.item?.amount)
            "colissimo" -> requireNotNull(deliveryModes.colissimo?.pricesV5?.item?.amount)
            "courrier_suivi" -> requireNotNull(deliveryModes.courrierSuivi?.pricesV5?.item?.amount)
            "relais_colis_dropoff" -> requireNotNull(deliveryModes.relaisColisDropOff?.pricesV5?.item?.amount)
            "relais_colis_max" -> requireNotNull(deliveryModes.relaisColisMax?.pricesV5?.item?.amount)
            "relais_colis_drive" -> requireNotNull(deliveryModes.relaisColisDrive?.pricesV5?.item?.amount)
            "custom_shipping" -> requireNotNull(deliveryModes.customShipping?.pricesV5?.item?.amount)
            "face_to_face" -> requireNotNull(deliveryModes.faceToFace?.pricesV5?.item?.amount)
            else -> Price.DEFAULT
        }
    val thumbUrl = item.thumbUrl
    val estimatedWeight = item.estimatedWeight
    val selected = deliveryModes.display.selected
    val ordering = deliveryModes.display.ordering
    // Unlike shippingDest, a missing shipping cost stays null rather than throwing, and an
    // unlisted key also gives null.
    val shipping =
        when (deliveryModes.display.selected) {
            "shop2shop" -> deliveryModes.shop2shop?.pricesV5?.shippingCost?.amount
            "mondial_relay" -> deliveryModes.mondialRelay?.pricesV5?.shippingCost?.amount
            "colissimo" -> deliveryModes.colissimo?.pricesV5?.shippingCost?.amount
            "courrier_suivi" -> deliveryModes.courrierSuivi?.pricesV5?.shippingCost?.amount
            "relais_colis_dropoff" -> deliveryModes.relaisColisDropOff?.pricesV5?.shippingCost?.amount
            "relais_colis_max" -> deliveryModes.relaisColisMax?.pricesV5?.shippingCost?.amount
            "relais_colis_drive" -> deliveryModes.relaisColisDrive?.pricesV5?.shippingCost?.amount
            "custom_shipping" -> deliveryModes.customShipping?.pricesV5?.shippingCost?.amount
            "face_to_face" -> deliveryModes.faceToFace?.pricesV5?.shippingCost?.amount
            else -> null
        }
    // Follows the same rule as shipping, but reads the buyer fee, so an unlisted key or missing
    // fee leaves veldeDex null.
    val veldeDex =
        when (deliveryModes.display.selected) {
            "shop2shop" -> deliveryModes.shop2shop?.pricesV5?.buyerFee?.amount
            "mondial_relay" -> deliveryModes.mondialRelay?.pricesV5?.buyerFee?.amount
            "colissimo" -> deliveryModes.colissimo?.pricesV5?.buyerFee?.amount
            "courrier_suivi" -> deliveryModes.courrierSuivi?.pricesV5?.buyerFee?.amount
            "relais_colis_dropoff" -> deliveryModes.relaisColisDropOff?.pricesV5?.buyerFee?.amount
            "relais_colis_max" -> deliveryModes.relaisColisMax?.pricesV5?.buyerFee?.amount
            "relais_colis_drive" -> deliveryModes.relaisColisDrive?.pricesV5?.buyerFee?.amount
            "custom_shipping" -> deliveryModes.customShipping?.pricesV5?.buyerFee?.amount
            "face_to_face" -> deliveryModes.faceToFace?.pricesV5?.buyerFee?.amount
            else -> null
        }
    // Uses the same throw-or-default rule as shippingDest, but reads pricesV5.total instead of the
    // item amount.
    val priceTotal =
        when (deliveryModes.display.selected) {
            "shop2shop" -> requireNotNull(deliveryModes.shop2shop?.pricesV5?.total)
            "mondial_relay" -> requireNotNull(deliveryModes.mondialRelay?.pricesV5?.total)
            "colissimo" -> requireNotNull(deliveryModes.colissimo?.pricesV5?.total)
            "courrier_suivi" -> requireNotNull(deliveryModes.courrierSuivi?.pricesV5?.total)
            "relais_colis_dropoff" -> requireNotNull(deliveryModes.relaisColisDropOff?.pricesV5?.total)
            "relais_colis_max" -> requireNotNull(deliveryModes.relaisColisMax?.pricesV5?.total)
            "relais_colis_drive" -> requireNotNull(deliveryModes.relaisColisDrive?.pricesV5?.total)
            "custom_shipping" -> requireNotNull(deliveryModes.customShipping?.pricesV5?.total)
            "face_to_face" -> requireNotNull(deliveryModes.faceToFace?.pricesV5?.total)
            else -> Price.DEFAULT
        }
    // Pickup address label: "street zipcode city"
    val stringBuilder = StringBuilder()
    // Street and zipcode each get a trailing space, and city does not. So "1 rue A", "75001" and
    // "Paris" give "1 rue A 75001 Paris". trim drops the trailing space when city is absent, and
    // no pickup address gives an empty string.
    val clickAndCollect = deliveryModes.clickAndCollect
    clickAndCollect?.pickupAddress?.street?.let {
        stringBuilder.append("$it ")
    }
    clickAndCollect?.pickupAddress?.zipcode?.let {
        stringBuilder.append("$it ")
    }
    clickAndCollect?.pickupAddress?.city?.let {
        stringBuilder.append(it)
    }
    // This is the label supplied by the pickup address, kept apart from the addressLabel assembled
    // above.
    val address = clickAndCollect?.pickupAddress?.label
    val addressLabel = stringBuilder.toString().trim()
    // Coordinates are kept only when click_and_collect is the selected mode. City, zipcode and
    // street below are copied whatever mode is selected.
    val coordinates =
        if (deliveryModes.display.selected == "click_and_collect") {
            deliveryModes.clickAndCollect?.pickupAddress?.coordinates
        } else {
            null
        }
    val city = deliveryModes.clickAndCollect?.pickupAddress?.city
    val zipcode = deliveryModes.clickAndCollect?.pickupAddress?.zipcode
    val street = deliveryModes.clickAndCollect?.pickupAddress?.street
    val selectedCarrier =
        DalbeViaLocation(
            address = address,
            coordinates = coordinates,
            addressLabel = addressLabel,
            city = city,
            postalCode = zipcode,
            street = street,
        )
    // Holds a single location key, EmbeddedPfor, which is the only location sent with the
    // analytics data.
    val emptyList =
        listOf(
            LocationKey.EmbeddedLocation.EmbeddedPfor,
        )
    val classified = item
    val data =
        AdData(
            locations = emptyList,
            classified =
                AdData.Classified(
                    classifiedId = classified.id,
                    shippingTypes = deliveryModes.display.ordering,
                ),
        )
    // promoCode and promoPrice always start as null. shippingType gets the selected key, and
    // shipingTypes gets the whole display ordering.
    return DalbeViaAd(
        id = id,
        categoryId = categoryId,
        sellerName = sellerName,
        sellerId = sellerId,
        adTitle = title,
        shippingDest = shippingDest,
        imageUrl = thumbUrl,
        parcelWeight = estimatedWeight,
        shippingType = selected,
        shipingTypes = ordering,
        shippingCost = shipping,
        veldeDex = veldeDex,
        priceTotal = priceTotal,
        promoCode = null,
        promoPrice = null,
        selectedcarrier = selectedCarrier,
        analyticsData = data,
    )
}
