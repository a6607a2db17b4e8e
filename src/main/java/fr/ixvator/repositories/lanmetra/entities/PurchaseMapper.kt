/*
 * Converts purchase-form V6 response entities into the checkout models PurchaseFormInfo and
 * DeliveryMode and into the p2pcore PricesV6 list. The shared input is a nested price map keyed
 * first by delivery-mode label, then by warranty key. Delivery-mode conversion reads only the
 * "without_warranty" entry for each label, while toPricesV6List flattens every pair.
 * toPurchaseForm drives both paths, so one form response yields delivery modes priced without
 * warranty alongside the full price matrix. The functions keep no state and can be called in any
 * order.
 */
package fr.ixvator.repositories.lanmetra.entities

import purchaseform.DeliveryMode
import app.checkout.delivery.PricesSnapshot
import purchaseform.PricesV5
import app.checkout.delivery.PromoCodeStatus
import app.checkout.delivery.PurchaseFormInfo

/**
 * Copies one delivery mode and one price set field by field into a DeliveryMode. Metadata is built
 * even when deliveryMode.metadata is null, and then all three of its fields are null. A null
 * subItems list stays null rather than becoming empty. Unlike toPricesV6List, promotion.status is
 * passed through as is, with no PromoCodeStatus lookup.
 */
fun toDeliveryModeItem(
    deliveryMode: DeliveryModeV6,
    items: PricesItemsV6
): DeliveryMode =
    DeliveryMode(
        label = deliveryMode.label,
        type = deliveryMode.type,
        selected = deliveryMode.selected,
        metadata = DeliveryMode.Metadata(
            lastPickupPointId = deliveryMode.metadata?.lastPickupPointId,
            lastSearchAddress = deliveryMode.metadata?.lastSearchAddress,
            openingHours = deliveryMode.metadata?.openingHours
        ),
        prices = PricesV5(
            item = DeliveryMode.Item(
                amount = items.item.amount,
                initialPrice = items.item.initialPrice,
                discountAmount = items.item.discountAmount,
                discountRate = items.item.discountRate,
                subItems = items.item.subItems?.map {
                    // Gives one SubItem per source sub-item, in the same order, and only these
                    // five fields carry over.
                    DeliveryMode.SubItem(
                        id = it.id,
                        type = it.type,
                        amount = it.amount,
                        initialPrice = it.initialPrice,
                        discountAmount = it.discountAmount,
                    )
                },
            ),
            buyerFee = DeliveryMode.BuyerFee(
                amount = items.buyerFee.amount,
                initialPrice = items.buyerFee.initialPrice,
                discountAmount = items.buyerFee.discountAmount,
            ),
            shippingCost = DeliveryMode.ShippingCost(
                amount = items.shippingCost.amount,
                initialPrice = items.shippingCost.initialPrice,
                discountAmount = items.shippingCost.discountAmount,
            ),
            total = items.total,
            promotion = DeliveryMode.Promotion(
                status = items.promotion.status,
                totalBeforeDiscount = items.promotion.totalBeforeDiscount,
                discountAmount = items.promotion.discountAmount,
            ),
        )
    )

/**
 * Builds the delivery-mode list for a delivery-mode response, with one entry per deliveryModes
 * element in the same order, each priced from its label's "without_warranty" prices.
 */
fun PurchaseFormInfoDeliveryModeResponseV6.toDeliveryModes(): ArrayList<DeliveryMode> {
    return ArrayList(
        deliveryModes.map {
            // Precondition: mapByDeliveryModeAndWarranty must contain the mode's label and, under
            // it, a "without_warranty" key. If either lookup gives null, !! throws
            // NullPointerException and the whole conversion fails, so a mode labelled X needs
            // map[X]["without_warranty"] to be present.
            val prices: PricesItemsV6 =
                mapByDeliveryModeAndWarranty[it.label]!!["without_warranty"]!!
            toDeliveryModeItem(deliveryMode = it, items = prices)
        }
    )
}

/**
 * Flattens the nested map into one PricesV6 per (delivery mode, warranty) pair and tags each with
 * both keys. For example, two modes with two warranty entries each give four elements, grouped
 * mode by mode in the maps' iteration order. An empty map yields an empty list.
 */
fun Map<String, Map<String, PricesItemsV6>>.toPricesV6List(): ArrayList<fr.ixvator.p2pcore.models.PricesV6> =
    ArrayList<fr.ixvator.p2pcore.models.PricesV6>().apply {
        // Destructures each outer entry into the delivery-mode key and its warranty-keyed prices,
        // which are then mapped one element per warranty entry.
        this@toPricesV6List.forEach { (deliveryMode, mapByWarranty) ->
            addAll(
                mapByWarranty.map { (warranty, prices) ->
                    fr.ixvator.p2pcore.models.PricesV6(
                        item = fr.ixvator.p2pcore.models.Item(
                            amount = prices.item.amount,
                            initialPrice = prices.item.initialPrice,
                            discountAmount = prices.item.discountAmount,
                            discountRate = prices.item.discountRate,
                            subItems = prices.item.subItems?.map {
                                fr.ixvator.p2pcore.models.Item.SubItem(
                                    id = it.id,
                                    type = it.type,
                                    amount = it.amount,
                                    initialPrice = it.initialPrice,
                                    discountAmount = it.discountAmount,
                                )
                            },
                        ),
                        buyerFee = fr.ixvator.p2pcore.models.BuyerFee(
                            amount = prices.buyerFee.amount,
                            initialPrice = prices.buyerFee.initialPrice,
                            discountAmount = prices.buyerFee.discountAmount,
                        ),
                        shippingCost = fr.ixvator.p2pcore.models.ShippingCost(
                            amount = prices.shippingCost.amount,
                            initialPrice = prices.shippingCost.initialPrice,
                            discountAmount = prices.shippingCost.discountAmount,
                        ),
                        total = prices.total,
                        promotion = fr.ixvator.p2pcore.models.Promotion(
                            promoCodeStatus = PromoCodeStatus.findById(prices.promotion.status),
                            totalBeforeDiscount = prices.promotion.totalBeforeDiscount,
                            discountAmount = prices.promotion.discountAmount,
                        ),
                        deliveryMode = deliveryMode,
                        warranty = warranty,
                        warrantyCost = prices.warrantyCost?.let {
                            // warrantyCost is optional. A null source leaves it null; otherwise
                            // its three amounts are copied.
                            fr.ixvator.p2pcore.models.WarrantyCost(
                                amount = it.amount,
                                initialPrice = it.initialPrice,
                                discountAmount = it.discountAmount
                            )
                        },
                    )
                }
            )
        }
    }

/**
 * Assembles the full PurchaseFormInfo from the item details, the seller, a buyer taken from the
 * delivery and billing addresses, the delivery modes priced without warranty, the flattened price
 * list and the warranty products. item.prices is set to a default PricesSnapshot() instead of
 * being read from the response; the per-mode prices live in deliveryModes and pricesV6.
 * isProfessional is true only when the seller's userType equals Seller.UserType.PRO.
 */
fun PurchaseFormInfoResponseV6.toPurchaseForm(): PurchaseFormInfo {
    return PurchaseFormInfo(
        id = this.id,
        item = PurchaseFormInfo.Item(
            id = this.item.id,
            title = this.item.title,
            type = this.item.type.toItemType(),
            thumbUrl = this.item.thumbUrl,
            prices = PricesSnapshot(),
            estimatedWeight = this.item.estimatedWeight,
            bundleItems = this.item.bundle?.bundleItems?.map {
                // A null bundle or null bundleItems gives null bundleItems, not an empty list.
                PurchaseFormInfo.BundleItem(
                    id = it.id,
                    type = it.type.toItemType(),
                    title = it.title,
                    price = it.price,
                    quantity = it.quantity,
                    thumbUrl = it.thumbUrl
                )
            },
            attributes = this.item.attributes.map {
                // Only valueLabel is kept from each attribute.
                PurchaseFormInfo.Attribute(
                    valueLabel = it.valueLabel,
                )
            },
            location = this.item.location?.let {
                // Location is null when the response has none, and coordinates are likewise
                // optional inside it.
                PurchaseFormInfo.Location(
                    city = it.city,
                    zipcode = it.zipcode,
                    coordinates = it.coordinates?.let { coord ->
                        PurchaseFormInfo.Coordinates(
                            lat = coord.lat,
                            lng = coord.lng,
                        )
                    }
                )
            },
            categoryId = this.item.categoryId,
            categoryLabel = this.item.categoryLabel
        ),
        seller = PurchaseFormInfo.Seller(
            name = this.seller.name,
            id = this.seller.id,
            isProfessional = this.seller.userType == Seller.UserType.PRO,
        ),
        buyer = PurchaseFormInfo.Buyer(
            firstName = this.deliveryAddress?.firstName.orEmpty(),
            lastName = this.deliveryAddress?.lastName.orEmpty(),
            phoneNumber = this.deliveryAddress?.phoneNumber,
            billingAddress = this.billingAddress?.let {
                // A null billingAddress stays null. The buyer's other fields come from
                // deliveryAddress. If that address is missing, the names, street name, zipcode,
                // city and country become empty strings, while phone number, street number and
                // complement stay null.
                PurchaseFormInfo.BillingAddress(
                    country = it.country,
                    city = it.city,
                    fullName = it.fullName,
                    complement = it.complement,
                    streetName = it.streetName,
                    streetNumber = it.streetNumber,
                    zipcode = it.zipcode,
                )
            },
            streetName = this.deliveryAddress?.streetName.orEmpty(),
            streetNumber = this.deliveryAddress?.streetNumber,
            complement = this.deliveryAddress?.complement,
            zipcode = this.deliveryAddress?.zipcode.orEmpty(),
            city = this.deliveryAddress?.city.orEmpty(),
            country = this.deliveryAddress?.country.orEmpty(),
        ),
        deliveryModes = ArrayList(
            this.deliveryModes.map {
                // Same lookup and precondition as toDeliveryModes: a label without a
                // "without_warranty" price entry makes !! throw and aborts building the form.
                val prices: PricesItemsV6 = this
                    .mapByDeliveryModeAndWarranty[it.label]!!["without_warranty"]!!
                toDeliveryModeItem(deliveryMode = it, items = prices)
            },
        ),
        buyerCountryCode = this.brandCountryCode,
        pricesV6 = this.mapByDeliveryModeAndWarranty.toPricesV6List(),
        warranties = this.warranty?.products?.map {
            // A missing warranty or products list yields an empty list rather than null.
            PurchaseFormInfo.Product(
                label = it.label,
                durationInMonths = it.durationInMonths,
            )
        } ?: emptyList()
    )
}
