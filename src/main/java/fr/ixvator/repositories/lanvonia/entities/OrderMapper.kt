/*
 * Maps an Order to a CreateOrderRequest, picking which delivery block to fill from the
 * shippingType string together with the runtime subtype of deliveryAddress. Each matched branch
 * sets exactly one delivery field and leaves the others null. The else branch sets none of them.
 * Every branch converts purchaseId and the billing address the same way.
 */
package fr.ixvator.repositories.lanvonia.entities

import com.fenlelia.billingaddress.models.BillingAddress
import fr.ixvator.usecases.lanvonia.entities.Order

/**
 * Branches are tried in order and the first one that matches wins. purchaseId.toLong() throws
 * NumberFormatException on non-numeric text. When this is called from the repository, that
 * exception becomes a failed result. Constructor arguments below are positional, so their order
 * must follow each request class's parameter order.
 */
fun Order.toCreateOrderRequestMapper(): CreateOrderRequest {
    // Local copy so the type checks below can smart cast it
    val deliveryAddress = this.deliveryAddress
    return when {
        // A relay point order takes its name and phone from the Order itself and its address, zip,
        // city, point id and searched address from the point.
        this.shippingType == "mondial_relay" && deliveryAddress is Order.DeliveryAddress.RenbeLioPoint -> {
            CreateOrderRequest(
                purchaseId = purchaseId.toLong(),
                deliveryType = this.shippingType,
                deliveryCustom = null,
                deliveryMondialRelay = CreateOrderRequest.MondialRelay(
                    this.firstName,
                    this.lastName,
                    deliveryAddress.address,
                    deliveryAddress.zipCode,
                    deliveryAddress.city,
                    deliveryAddress.id,
                    deliveryAddress.searchedAddress,
                    this.phoneNumber
                ),
                deliveryColissimo = null,
                deliveryCourrierSuivi = null,
                deliveryShop2Shop = null,
                deliverySpoke = null,
                billingAddress = billingAddress.toOrderRequestBillingAddress()
            )
        }

        // Unlike the custom branches, the full-address branches take the phone number from
        // deliveryAddress and not from the Order. The address complement is passed before the
        // street address here.
        this.shippingType == "colissimo" && deliveryAddress is Order.DeliveryAddress.FullDeliveryAddress -> {
            CreateOrderRequest(
                purchaseId = purchaseId.toLong(),
                deliveryType = shippingType,
                deliveryCustom = null,
                deliveryMondialRelay = null,
                deliveryColissimo = CreateOrderRequest.FullDeliveryAddress(
                    firstName,
                    lastName,
                    deliveryAddress.addressComplement,
                    deliveryAddress.address,
                    deliveryAddress.houseNumber,
                    deliveryAddress.zipCode,
                    deliveryAddress.city,
                    deliveryAddress.phoneNumber
                ),
                deliveryCourrierSuivi = null,
                deliveryShop2Shop = null,
                deliverySpoke = null,
                billingAddress = billingAddress.toOrderRequestBillingAddress()
            )
        }

        // Same shape as the colissimo branch, but the address goes into deliveryCourrierSuivi.
        this.shippingType == "courrier_suivi" && deliveryAddress is Order.DeliveryAddress.FullDeliveryAddress -> {
            CreateOrderRequest(
                purchaseId = purchaseId.toLong(),
                deliveryType = shippingType,
                deliveryCustom = null,
                deliveryMondialRelay = null,
                deliveryColissimo = null,
                deliveryCourrierSuivi = CreateOrderRequest.FullDeliveryAddress(
                    firstName,
                    lastName,
                    deliveryAddress.addressComplement,
                    deliveryAddress.address,
                    deliveryAddress.houseNumber,
                    deliveryAddress.zipCode,
                    deliveryAddress.city,
                    deliveryAddress.phoneNumber
                ),
                deliveryShop2Shop = null,
                deliverySpoke = null,
                billingAddress = billingAddress.toOrderRequestBillingAddress()
            )
        }

        // "distance" and "custom_shipping" build the same deliveryCustom block and differ only in
        // deliveryType. Here the phone number comes from the Order.
        this.shippingType == "distance" && deliveryAddress is Order.DeliveryAddress.CustomDeliveryAddress -> {
            CreateOrderRequest(
                purchaseId = purchaseId.toLong(),
                deliveryType = shippingType,
                deliveryCustom = CreateOrderRequest.CustomShipping(
                    firstName,
                    lastName,
                    deliveryAddress.address,
                    deliveryAddress.houseNumber,
                    deliveryAddress.addressComplement,
                    phoneNumber,
                    deliveryAddress.zipCode,
                    deliveryAddress.city
                ),
                deliveryMondialRelay = null,
                deliveryColissimo = null,
                deliveryCourrierSuivi = null,
                deliveryShop2Shop = null,
                deliverySpoke = null,
                billingAddress = billingAddress.toOrderRequestBillingAddress()
            )
        }

        // Identical to the "distance" branch apart from the shippingType value it matches.
        this.shippingType == "custom_shipping" && deliveryAddress is Order.DeliveryAddress.CustomDeliveryAddress -> {
            CreateOrderRequest(
                purchaseId = purchaseId.toLong(),
                deliveryType = shippingType,
                deliveryCustom = CreateOrderRequest.CustomShipping(
                    firstName,
                    lastName,
                    deliveryAddress.address,
                    deliveryAddress.houseNumber,
                    deliveryAddress.addressComplement,
                    phoneNumber,
                    deliveryAddress.zipCode,
                    deliveryAddress.city
                ),
                deliveryMondialRelay = null,
                deliveryColissimo = null,
                deliveryCourrierSuivi = null,
                deliveryShop2Shop = null,
                deliverySpoke = null,
                billingAddress = billingAddress.toOrderRequestBillingAddress()
            )
        }

        // Uses the same point fields as the mondial_relay branch, but fills deliveryShop2Shop.
        this.shippingType == "shop2shop" && deliveryAddress is Order.DeliveryAddress.RenbeLioPoint -> {
            CreateOrderRequest(
                purchaseId = purchaseId.toLong(),
                deliveryType = shippingType,
                deliveryCustom = null,
                deliveryMondialRelay = null,
                deliveryColissimo = null,
                deliveryCourrierSuivi = null,
                deliveryShop2Shop = CreateOrderRequest.Shop2Shop(
                    this.firstName,
                    this.lastName,
                    deliveryAddress.address,
                    deliveryAddress.zipCode,
                    deliveryAddress.city,
                    deliveryAddress.id,
                    deliveryAddress.searchedAddress,
                    this.phoneNumber
                ),
                deliverySpoke = null,
                billingAddress = billingAddress.toOrderRequestBillingAddress()
            )
        }

        // A "dhl" order with a full address fills the deliverySpoke field with the same address
        // fields as the colissimo branch.
        this.shippingType == "dhl" && deliveryAddress is Order.DeliveryAddress.FullDeliveryAddress -> {
            CreateOrderRequest(
                purchaseId = purchaseId.toLong(),
                deliveryType = shippingType,
                deliveryCustom = null,
                deliveryMondialRelay = null,
                deliveryColissimo = null,
                deliveryCourrierSuivi = null,
                deliveryShop2Shop = null,
                deliverySpoke = CreateOrderRequest.FullDeliveryAddress(
                    firstName,
                    lastName,
                    deliveryAddress.addressComplement,
                    deliveryAddress.address,
                    deliveryAddress.houseNumber,
                    deliveryAddress.zipCode,
                    deliveryAddress.city,
                    deliveryAddress.phoneNumber
                ),
                billingAddress = billingAddress.toOrderRequestBillingAddress()
            )
        }

        else -> {
            // Reached for any unlisted type, and also for a known type paired with the wrong
            // address subtype. For example, "colissimo" with a RenbeLioPoint sends only the type
            // and the billing address, with no delivery block.
            CreateOrderRequest(
                purchaseId = purchaseId.toLong(),
                deliveryType = this.shippingType,
                deliveryCustom = null,
                deliveryMondialRelay = null,
                deliveryColissimo = null,
                deliveryCourrierSuivi = null,
                deliveryShop2Shop = null,
                deliverySpoke = null,
                billingAddress = billingAddress.toOrderRequestBillingAddress()
            )
        }
    }
}

/**
 * Declared on a nullable receiver, so a missing billing address yields null instead of throwing.
 * Otherwise it copies the fields under the request's names, such as fullName to name and city to
 * cityName.
 */
private fun BillingAddress?.toOrderRequestBillingAddress(): CreateOrderRequest.BillingAddress? {
    return this?.run {
        CreateOrderRequest.BillingAddress(
            name = fullName,
            streetName = street,
            complement = complement,
            zipCode = zipCode,
            cityName = city,
            countryCode = countryCode
        )
    }
}
