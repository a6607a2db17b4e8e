/*
 * Converts the purchase form domain model into the UI model the purchase screen uses.
 * toPurchaseFormInfoUI is the entry point: it copies the item, trims the seller and buyer names,
 * and builds delivery modes by one of two paths depending on the CgFnPurchaseFormV4 remote flag.
 * With the flag on, the flat availableDeliveryModes list is walked and each known label is handed
 * to its per-carrier builder. With the flag off, the nested legacy DeliveryModes object is mapped
 * field by field. Both paths share getSupportedOrderedAndSelectedShippingTypes to build the
 * display ordering and the selected mode, and the same flag also decides which street field the
 * billing address carries.
 */
package fr.ixvator.features.p2ppurchasecreation

import fr.ixvator.config.entity.CgFunnelsRemoteFeatureFlags
import fr.ixvator.core.Price
import fr.ixvator.domains.purchase.models.PurchaseFormInfo
import fr.ixvator.p2pcore.models.Attribute
import fr.ixvator.p2pcore.models.DeliveryModeType
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.libraries.p2pcorejvm.shipping.ShippingTypeConstant

import org.jetbrains.annotations.VisibleForTesting

/**
 * categoryId and sellerId are not read from the domain model; they are only copied from the caller
 * into the UI item, so leaving them out gives a null category and seller.
 */
fun PurchaseFormInfo.toPurchaseFormInfoUI(
    categoryId: String? = null,
    sellerId: String? = null,
    isPurchaseFromOffer: Boolean = false
): PurchaseFormInfoUI {
    // The UI listingId comes from the form's own id. A null bundleItems list becomes an empty
    // list, so the UI never sees null bundle items.
    return PurchaseFormInfoUI(
        listingId = id,
        item = PurchaseFormInfoUI.Item(
            id = item.id,
            type = item.type,
            title = item.title,
            thumbUrl = item.thumbUrl,
            prices = PurchaseFormInfoUI.Item.Prices(
                initial = item.prices.initial,
                final = item.prices.final,
                veldeDex = item.prices.veldeDex,
                discountRate = item.prices.discountRate,
                veldeDexToken = item.prices.veldeDexToken
            ),
            bundleItems = item.bundleItems?.map { it.toBundleItemUI() } ?: emptyList(),
            attributes = item.attributes.map { it.toAttribute() },
            estimatedWeight = item.estimatedWeight,
            categoryId = categoryId,
            sellerId = sellerId
        ),
        seller = seller.toSeller(),
        buyer = buyer.toBuyer(),
        deliveryModes = if(CgFunnelsRemoteFeatureFlags.CgFnPurchaseFormV4.isEnabled()){
            // The V4 path runs on the whole form rather than on deliveryModes, because its
            // builders also need the item location, the buyer address and the seller name.
            toDeliveryModes()
        }else{
            // The legacy path reads only the nested deliveryModes object, and every carrier in it
            // gets the fixed NO_BUYER_FEES fee value.
            deliveryModes.toDeliveryModes()
        },
        isPurchaseFromOffer = isPurchaseFromOffer,
        brandCountryCode = brandCountryCode
    )
}

/**
 * Names are trimmed of leading and trailing spaces
 */
@VisibleForTesting
fun PurchaseFormInfo.Buyer.toBuyer() =
    PurchaseFormInfoUI.Buyer(
        firstName = firstName.trim(),
        lastName = lastName.trim(),
        phoneNumber = phoneNumber,
        billingAddress = billingAddress?.let {
            // A billing address is built only when the buyer has one. Its street is streetName
            // when the V4 flag is on and the legacy street field otherwise, while streetName and
            // streetNumber are also copied into their own fields in both cases.
            PurchaseFormInfoUI.Buyer.BillingAddress(
                fullName = it.fullName.trim(),
                street = if(CgFunnelsRemoteFeatureFlags.CgFnPurchaseFormV4.isEnabled()){
                    it.streetName
                }else{
                    it.street
                },
                complement = it.complement,
                zipcode = it.zipcode,
                countryCode = it.countryCode,
                city = it.city,
                country = it.country,
                streetName = it.streetName,
                streetNumber = it.streetNumber
            )
        },
        streetName = streetName,
        streetNumber = streetNumber,
        complement = complement,
        zipcode = zipCode,
        city = city,
        country = country

    )

/**
 * The name is trimmed of leading and trailing spaces
 */
@VisibleForTesting
fun PurchaseFormInfo.Seller.toSeller() =
    PurchaseFormInfoUI.Seller(
        name = this.name.trim(),
        isPro = isPro
    )

/**
 * Only the attribute value reaches the UI Attribute; any other fields of the domain attribute are
 * dropped.
 */
fun PurchaseFormInfo.Item.Attribute.toAttribute() =
    Attribute(
        value = value
    )

/**
 * Copies the four display fields of a bundle item and keeps no prices.
 */
fun PurchaseFormInfo.Item.BundleItem.toBundleItemUI() =
    PurchaseFormInfoUI.Item.BundleItemUI(
        id = id,
        type = type,
        title = title,
        thumbUrl = thumbUrl
    )

/**
 * Legacy mapping. Each carrier present in the nested object becomes its UI counterpart and each
 * absent carrier stays null. A carrier's presence does not depend on whether its label survives
 * the supported-type filter used for display.
 */
fun PurchaseFormInfo.DeliveryModes.toDeliveryModes(): PurchaseFormInfoUI.DeliveryModes {
    // Uses the legacy display ordering and selection as given, so the selected value may name a
    // mode that is filtered out and is then replaced.
    val (filteredOrdering, selected) = getSupportedOrderedAndSelectedShippingTypes(
        this.display.ordering, display.selected
    )

    val display = PurchaseFormInfoUI.DeliveryModes.Display(
        ordering = filteredOrdering,
        selected = selected
    )

    return PurchaseFormInfoUI.DeliveryModes(
        display = display,
        mondialRelay = mondialRelay?.let {
            // In the legacy model the price before discount is called initial, and here it becomes
            // the UI default price.
            PurchaseFormInfoUI.DeliveryModes.MondialRelay(
                prices = PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = it.prices.final,
                    default = it.prices.initial
                ),
                lastSearchAddress = it.lastSearchedAddress,
                lastPickupPointId = it.lastUsedPickupPointRefId,
                veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex.NO_BUYER_FEES
            )
        },
        faceToFace = faceToFace?.let {
            // Face-to-face has no price; only the city and zipcode of the meeting place are
            // carried over.
            PurchaseFormInfoUI.DeliveryModes.FaceToFace(
                city = it.city,
                zipcode = it.zipcode,
                veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex.NO_BUYER_FEES
            )
        },
        colissimo = colissimo?.let {
            PurchaseFormInfoUI.DeliveryModes.Colissimo(
                prices = PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = it.prices.final,
                    default = it.prices.initial
                ),
                veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex.NO_BUYER_FEES
            )
        },
        courrierSuivi = courrierSuivi?.let {
            PurchaseFormInfoUI.DeliveryModes.CourrierSuivi(
                prices = PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = it.prices.final,
                    default = it.prices.initial
                ),
                veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex.NO_BUYER_FEES
            )
        },
        customShipping = customShipping?.let {
            PurchaseFormInfoUI.DeliveryModes.CustomShipping(
                prices = PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = it.prices.final,
                    default = it.prices.initial
                ),
                veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex.NO_BUYER_FEES
            )
        },
        clickAndCollect = clickAndCollect?.let {
            // The seller name is trimmed here as in toSeller, so surrounding spaces never reach
            // the click-and-collect card.
            PurchaseFormInfoUI.DeliveryModes.ClickAndCollect(
                seller = PurchaseFormInfoUI.DeliveryModes.ClickAndCollect.Seller(
                    name = it.seller.name.trim()
                ),
                pickupAddress = PurchaseFormInfoUI.DeliveryModes.ClickAndCollect.PickupAddress(
                    label = it.pickupAddress.label,
                    street = it.pickupAddress.street,
                    complement = it.pickupAddress.complement,
                    zipcode = it.pickupAddress.zipcode,
                    city = it.pickupAddress.city,
                    country = it.pickupAddress.country,
                    coordinates = PurchaseFormInfoUI.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates(
                        lat = it.pickupAddress.coordinates.lat,
                        lng = it.pickupAddress.coordinates.lng
                    )
                ),
                openingHours = it.openingHours,

                veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex.NO_BUYER_FEES
            )
        },
        shop2Shop = shop2shop?.let {
            PurchaseFormInfoUI.DeliveryModes.Shop2Shop(
                prices = PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = it.prices.final,
                    default = it.prices.initial
                ),
                lastSearchAddress = it.lastSearchedAddress,
                lastPickupPointId = it.lastUsedPickupPointRefId,

                veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex.NO_BUYER_FEES
            )
        },
        dhl = dhl?.let {
            PurchaseFormInfoUI.DeliveryModes.Dhl(
                prices = PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = it.prices.final,
                    default = it.prices.initial
                ),

                veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex.NO_BUYER_FEES
            )
        },
        hermes = hermes?.let {
            PurchaseFormInfoUI.DeliveryModes.Hermes(
                prices = PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = it.prices.final,
                    default = it.prices.initial
                ),

                veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex.NO_BUYER_FEES
            )
        }
    )
}

/**
 * Returns the supported subset of orderedList and a selected type that is in that subset, or ""
 * when the subset is empty.
 */
fun getSupportedOrderedAndSelectedShippingTypes(
    orderedList: List<String>,
    selected: String
): Pair<List<String>, String> {
    // filter keeps the input order and any duplicates, and drops every label not in the supported
    // set; an empty input gives an empty list.
    val filteredOrdering = orderedList.filter {
        ShippingTypeConstant.SUPPORTED_SHIPPING_TYPE_VALUES_ON_PURCHASE_FORM.contains(
            it
        )
    }

    // Picks the selected type from the filtered list: a single survivor always wins; a selection
    // that was filtered out (or an empty one) is replaced by the first mode that is not
    // face_to_face or click_and_collect, else by the first mode; otherwise the given selection is
    // kept unchanged.
    val selectedShippingType = when {
        // A single survivor wins even over a different selection. For example, a filtered list of
        // ["colissimo"] with selected "dhl" gives "colissimo".
        filteredOrdering.size == 1 -> filteredOrdering.first()
        // An empty selected string is never in the list, so an empty selection also takes the
        // fallback. With a filtered list of ["face_to_face", "hermes"] and selected "" the result
        // is "hermes"; with ["face_to_face", "click_and_collect"] it is "face_to_face"; with an
        // empty list it is "".
        selected !in filteredOrdering ->
            filteredOrdering.firstOrNull {
                it != "face_to_face" && it != "click_and_collect"
            } ?: filteredOrdering.firstOrNull() ?: ""
        else -> selected
    }
    // The first element is the filtered ordering that both callers store as the display ordering,
    // and the second is the selection that always belongs to it, or "" when it is empty.
    return Pair(filteredOrdering, selectedShippingType)
}

/**
 * V4 mapping from the flat list. The ordering is the labels in list order. The selection is the
 * label of the first mode flagged selected, or "" when none is flagged, which sends the chooser to
 * its fallback.
 */
fun PurchaseFormInfo.toDeliveryModes(): PurchaseFormInfoUI.DeliveryModes {
    val (filteredOrdering, selected) = getSupportedOrderedAndSelectedShippingTypes(
        availableDeliveryModes.map { it.label },
        availableDeliveryModes.firstOrNull { it.selected }?.label ?: ""
    )

    val display = PurchaseFormInfoUI.DeliveryModes.Display(
        ordering = filteredOrdering,
        selected = selected
    )

    // Zero-price fallback shared by the priced builders, with a final price of Price(0) and no
    // default price.
    val noprice = PurchaseFormInfoUI.DeliveryModes.Prices(final = Price(0), default = null)

    // Each carrier starts null and is set only when a mode with its exact label is met. A builder
    // that returns null, when the mode has no prices, leaves that carrier null even though its
    // label can still appear in the display ordering.
    var mondialRelay: PurchaseFormInfoUI.DeliveryModes.MondialRelay? = null
    var faceToFace: PurchaseFormInfoUI.DeliveryModes.FaceToFace? = null
    var colissimo: PurchaseFormInfoUI.DeliveryModes.Colissimo? = null
    var courrierSuivi: PurchaseFormInfoUI.DeliveryModes.CourrierSuivi? = null
    var customShipping: PurchaseFormInfoUI.DeliveryModes.CustomShipping? = null
    var clickAndCollect: PurchaseFormInfoUI.DeliveryModes.ClickAndCollect? = null
    var shop2Shop: PurchaseFormInfoUI.DeliveryModes.Shop2Shop? = null
    var dhl: PurchaseFormInfoUI.DeliveryModes.Dhl? = null
    var hermes: PurchaseFormInfoUI.DeliveryModes.Hermes? = null

    // The loop keeps no memory of earlier entries, so if a label appears twice the later entry
    // overwrites the earlier one.
    for (deliveryMode in this.availableDeliveryModes) {
        // Labels with no branch here are skipped without error; they get no UI object but can
        // still appear in the display ordering if they are supported.
        when (deliveryMode.label) {
            "shop2shop" -> {
                shop2Shop = getPurchaseFormInfoUIDeliveryModeShop2Shop(deliveryMode, noprice)
            }

            "hermes" -> {
                hermes = getPurchaseFormInfoUIDeliveryModeHermes(deliveryMode, noprice)
            }

            "face_to_face" -> {
                // Face-to-face takes its city and zipcode from the item location, not from the
                // delivery mode itself.
                faceToFace =
                    getPurchaseFormInfoUIDeliveryModeFaceToFace(deliveryMode, item.location)
            }

            "dhl" -> {
                dhl = getPurchaseFormInfoUIDeliveryModeDhl(deliveryMode, noprice)
            }

            "custom_shipping" -> {
                customShipping = getPurchaseFormInfoUIDeliveryModeCustomShipping(
                    deliveryMode, noprice
                )
            }

            "click_and_collect" -> {
                // Needs the item location with coordinates; the builder dereferences both with !!,
                // so a click_and_collect entry without them throws NullPointerException and the
                // whole mapping fails.
                clickAndCollect = getPurchaseFormInfoUIDeliveryModeClickAndCollect(
                    deliveryMode,
                    item.location,
                    buyer,
                    seller.name
                )
            }

            "courrier_suivi" -> {
                courrierSuivi =
                    getPurchaseFormInfoUIDeliveryModeCourrierSuivi(deliveryMode, noprice)
            }

            "colissimo" -> {
                colissimo =
                    getPurchaseFormInfoUIDeliveryModeColissimo(deliveryMode, noprice)
            }

            "mondial_relay" -> {
                mondialRelay =
                    getPurchaseFormInfoUIDeliveryModeMondialRelay(deliveryMode, noprice)
            }

        }
    }

    availableDeliveryModes.firstOrNull { it.label == "mondial_relay" }

    // Fields for carriers that never appeared in availableDeliveryModes stay null, which is the
    // same shape the legacy path produces for absent carriers.
    return PurchaseFormInfoUI.DeliveryModes(
        display = display,
        mondialRelay = mondialRelay,
        faceToFace = faceToFace,
        colissimo = colissimo,
        courrierSuivi = courrierSuivi,
        customShipping = customShipping,
        clickAndCollect = clickAndCollect,
        shop2Shop = shop2Shop,
        dhl = dhl,
        hermes = hermes
    )
}

/**
 * A mode without prices returns null, so the ?: noPrice branch below only runs if prices reads
 * null the second time. The price before discount becomes the UI default price and the shipping
 * cost token is kept. Unlike the legacy path, the fee comes from the mode's own veldeDex amount
 * and token, and the type is resolved through DeliveryModeType.fromId.
 */
fun getPurchaseFormInfoUIDeliveryModeMondialRelay(
    deliveryMode: PurchaseFormInfo.DeliveryMode,
    noPrice: PurchaseFormInfoUI.DeliveryModes.Prices
): PurchaseFormInfoUI.DeliveryModes.MondialRelay? {

    if (deliveryMode.prices == null) {
        return null
    }
    return deliveryMode.let {
        PurchaseFormInfoUI.DeliveryModes.MondialRelay(
            prices = deliveryMode.prices?.let { price ->
                PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = price.final,
                    default = price.beforeDiscount,
                    shippingCostToken = price.shippingCostToken
                )
            } ?: noPrice,
            lastSearchAddress = deliveryMode.metadata?.lastSearchAddress,
            lastPickupPointId = deliveryMode.metadata?.lastPickupPointId,
            label = deliveryMode.label,
            type = DeliveryModeType.fromId(deliveryMode.type),
            veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex(
                deliveryMode.veldeDex.amount,
                deliveryMode.veldeDex.token
            )
        )
    }
}

/**
 * Same shape as the Mondial Relay builder. The last searched address and the last pickup point
 * come from the mode's metadata and are null when metadata is absent.
 */
fun getPurchaseFormInfoUIDeliveryModeShop2Shop(
    deliveryMode: PurchaseFormInfo.DeliveryMode,
    noPrice: PurchaseFormInfoUI.DeliveryModes.Prices
): PurchaseFormInfoUI.DeliveryModes.Shop2Shop? {

    if (deliveryMode.prices == null) {
        return null
    }
    return deliveryMode.let {
        PurchaseFormInfoUI.DeliveryModes.Shop2Shop(
            prices = deliveryMode.prices?.let { price ->
                PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = price.final,
                    default = price.beforeDiscount,
                    shippingCostToken = price.shippingCostToken
                )
            } ?: noPrice,
            lastSearchAddress = deliveryMode.metadata?.lastSearchAddress,
            lastPickupPointId = deliveryMode.metadata?.lastPickupPointId,
            label = deliveryMode.label,
            type = DeliveryModeType.fromId(deliveryMode.type),
            veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex(
                deliveryMode.veldeDex.amount,
                deliveryMode.veldeDex.token
            )
        )
    }
}

/**
 * Priced builder without metadata: null when the mode has no prices; otherwise it carries the
 * prices, label, resolved type and the mode's own fee.
 */
fun getPurchaseFormInfoUIDeliveryModeColissimo(
    deliveryMode: PurchaseFormInfo.DeliveryMode,
    noPrice: PurchaseFormInfoUI.DeliveryModes.Prices
): PurchaseFormInfoUI.DeliveryModes.Colissimo? {

    if (deliveryMode.prices == null) {
        return null
    }
    return deliveryMode.let {
        PurchaseFormInfoUI.DeliveryModes.Colissimo(
            prices = deliveryMode.prices?.let { price ->
                PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = price.final,
                    default = price.beforeDiscount,
                    shippingCostToken = price.shippingCostToken
                )
            } ?: noPrice,
            label = deliveryMode.label,
            type = DeliveryModeType.fromId(deliveryMode.type),
            veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex(
                deliveryMode.veldeDex.amount,
                deliveryMode.veldeDex.token
            )
        )
    }
}

/**
 * Same rules as the Colissimo builder. Only the UI type built differs.
 */
fun getPurchaseFormInfoUIDeliveryModeCourrierSuivi(
    deliveryMode: PurchaseFormInfo.DeliveryMode,
    noPrice: PurchaseFormInfoUI.DeliveryModes.Prices
): PurchaseFormInfoUI.DeliveryModes.CourrierSuivi? {

    if (deliveryMode.prices == null) {
        return null
    }
    return deliveryMode.let {
        PurchaseFormInfoUI.DeliveryModes.CourrierSuivi(
            prices = deliveryMode.prices?.let { price ->
                PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = price.final,
                    default = price.beforeDiscount,
                    shippingCostToken = price.shippingCostToken
                )
            } ?: noPrice,
            label = deliveryMode.label,
            type = DeliveryModeType.fromId(deliveryMode.type),
            veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex(
                deliveryMode.veldeDex.amount,
                deliveryMode.veldeDex.token
            )
        )
    }
}

/**
 * Same rules as the Colissimo builder, producing the Dhl UI type.
 */
fun getPurchaseFormInfoUIDeliveryModeDhl(
    deliveryMode: PurchaseFormInfo.DeliveryMode,
    noPrice: PurchaseFormInfoUI.DeliveryModes.Prices
): PurchaseFormInfoUI.DeliveryModes.Dhl? {

    if (deliveryMode.prices == null) {
        return null
    }
    return deliveryMode.let {
        PurchaseFormInfoUI.DeliveryModes.Dhl(
            prices = deliveryMode.prices?.let { price ->
                PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = price.final,
                    default = price.beforeDiscount,
                    shippingCostToken = price.shippingCostToken
                )
            } ?: noPrice,
            label = deliveryMode.label,
            type = DeliveryModeType.fromId(deliveryMode.type),
            veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex(
                deliveryMode.veldeDex.amount,
                deliveryMode.veldeDex.token
            )
        )
    }
}

/**
 * Never returns null and reads no prices, so face-to-face is always offered once its label is
 * listed. A null location gives an empty city and zipcode instead of null.
 */
fun getPurchaseFormInfoUIDeliveryModeFaceToFace(
    deliveryMode: PurchaseFormInfo.DeliveryMode,
    location: PurchaseFormInfo.Item.Location?
): PurchaseFormInfoUI.DeliveryModes.FaceToFace {
    return deliveryMode.let {
        PurchaseFormInfoUI.DeliveryModes.FaceToFace(
            label = deliveryMode.label,
            type = DeliveryModeType.fromId(deliveryMode.type),
            city = location?.city ?: "",
            zipcode = location?.zipcode ?: "",
            veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex(
                deliveryMode.veldeDex.amount,
                deliveryMode.veldeDex.token
            )
        )
    }
}

/**
 * Same rules as the Colissimo builder, producing the custom shipping UI type.
 */
fun getPurchaseFormInfoUIDeliveryModeCustomShipping(
    deliveryMode: PurchaseFormInfo.DeliveryMode,
    noPrice: PurchaseFormInfoUI.DeliveryModes.Prices
): PurchaseFormInfoUI.DeliveryModes.CustomShipping? {

    if (deliveryMode.prices == null) {
        return null
    }
    return deliveryMode.let {
        PurchaseFormInfoUI.DeliveryModes.CustomShipping(
            prices = deliveryMode.prices?.let { price ->
                PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = price.final,
                    default = price.beforeDiscount,
                    shippingCostToken = price.shippingCostToken
                )
            } ?: noPrice,
            label = deliveryMode.label,
            type = DeliveryModeType.fromId(deliveryMode.type),
            veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex(
                deliveryMode.veldeDex.amount,
                deliveryMode.veldeDex.token
            )
        )
    }
}

/**
 * Builds the pickup card from data outside the delivery mode. The label is "city, zipcode" from
 * the item location, for example "Lyon, 69001", or null without a location. The street,
 * complement, zipcode, city and country come from the buyer's own address fields. Opening hours
 * come from the mode metadata and are null without metadata.
 */
fun getPurchaseFormInfoUIDeliveryModeClickAndCollect(
    deliveryMode: PurchaseFormInfo.DeliveryMode,
    location: PurchaseFormInfo.Item.Location?,
    buyer: PurchaseFormInfo.Buyer,
    sellerName: String
): PurchaseFormInfoUI.DeliveryModes.ClickAndCollect {

    return deliveryMode.let {
        PurchaseFormInfoUI.DeliveryModes.ClickAndCollect(
            seller = PurchaseFormInfoUI.DeliveryModes.ClickAndCollect.Seller(
                name = sellerName.trim()
            ),
            pickupAddress = PurchaseFormInfoUI.DeliveryModes.ClickAndCollect.PickupAddress(
                label = location?.let { "${it.city}, ${it.zipcode}" },
                street = buyer.streetName,
                complement = buyer.complement,
                zipcode = buyer.zipCode,
                city = buyer.city,
                country = buyer.country,
                coordinates = PurchaseFormInfoUI.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates(
                    lat = location!!.coordinates!!.lat,
                    lng = location.coordinates!!.lng
                )
            ),
            openingHours = deliveryMode.metadata?.openingHours,
            label = deliveryMode.label,
            type = DeliveryModeType.fromId(deliveryMode.type),
            veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex(
                deliveryMode.veldeDex.amount,
                deliveryMode.veldeDex.token
            )
        )
    }
}

/**
 * Same rules as the Colissimo builder, producing the Hermes UI type.
 */
fun getPurchaseFormInfoUIDeliveryModeHermes(
    deliveryMode: PurchaseFormInfo.DeliveryMode,
    noPrice: PurchaseFormInfoUI.DeliveryModes.Prices
): PurchaseFormInfoUI.DeliveryModes.Hermes? {

    if (deliveryMode.prices == null) {
        return null
    }
    return deliveryMode.let {
        PurchaseFormInfoUI.DeliveryModes.Hermes(
            prices = deliveryMode.prices?.let { price ->
                PurchaseFormInfoUI.DeliveryModes.Prices(
                    final = price.final,
                    default = price.beforeDiscount,
                    shippingCostToken = price.shippingCostToken
                )
            } ?: noPrice,
            label = deliveryMode.label,
            type = DeliveryModeType.fromId(deliveryMode.type),
            veldeDex = PurchaseFormInfoUI.DeliveryModes.VeldeDex(
                deliveryMode.veldeDex.amount,
                deliveryMode.veldeDex.token
            )
        )
    }
}
