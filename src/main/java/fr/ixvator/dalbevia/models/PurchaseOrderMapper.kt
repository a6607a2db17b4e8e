/*
 * Builds the PurchaseOrder for an ad from the form info, the buyer's names, the chosen shipping
 * type and optional billing and delivery addresses. The delivery address feeds two fields: the
 * mapped order address and, for relay point variants only, a pickup point. Both tokens are looked
 * up by the same shipping type id.
 */
package fr.ixvator.dalbevia.models

import com.fenlelia.billingaddress.models.BillingAddress
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.usecases.lanvonia.entities.Order
import fr.ixvator.usecases.lanvonia.entities.PurchaseOrder

/**
 * A null deliveryAddress leaves both deliveryAddress and pickupPoint null, and a null
 * billingAddress leaves billingAddress null.
 */
@Suppress("CyclomaticComplexMethod")
internal fun createPurchaseOrder(
    purchaseFormInfoUI: PurchaseFormInfoUI,
    firstName: String,
    lastName: String,
    shippingTypeId: String,
    billingAddress: BillingAddress?,
    deliveryAddress: Order.DeliveryAddress?,
    phoneNumber: String?
) = PurchaseOrder(
    adId = purchaseFormInfoUI.id,
    shippingTypeId = shippingTypeId,
    deliveryAddress =
    if (deliveryAddress != null) {
        // The names and phone passed here are used only by relay point variants. Home address
        // variants keep their own.
        deliveryAddress.toPurchaseOrderDeliveryAddress(
            userFirstName = firstName,
            userLastName = lastName,
            userPhoneNumber = phoneNumber,
            brandCountryCode = purchaseFormInfoUI.brandCountryCode
        )
    } else {
        null
    },
    pickupPoint = deliveryAddress.getPickupPointData(),
    billingAddress = if (billingAddress != null) {
        // houseNumber is always null here. Country comes from the billing address itself, while
        // the delivery address always uses brandCountryCode.
        PurchaseOrder.BillingAddress(
            fullName = billingAddress.fullName,
            address = billingAddress.street,
            additionalAddress = billingAddress.complement,
            houseNumber = null,
            zipCode = billingAddress.zipCode,
            city = billingAddress.city,
            country = billingAddress.countryCode
        )
    } else {
        null
    },
    shippingCostToken = purchaseFormInfoUI.getShippingCostToken(shippingTypeId),
    paymentTypeToken = getVeldeDexByShippingTypeId(
        shippingTypeId = shippingTypeId,
        deliveryModes = purchaseFormInfoUI.deliveryModes
    ).token
)

/**
 * Maps the shipping type id to the delivery mode it names and reads that mode's token. For
 * example, "mondial_relay" reads deliveryModes.mondialRelay. An unknown id, a missing mode or
 * missing prices all give null.
 */
private fun PurchaseFormInfoUI.getShippingCostToken(
    shippingTypeId: String
): String? = when (shippingTypeId) {
    "shop2shop" -> deliveryModes.shop2shop?.prices?.shippingCostToken
    "hermes" -> deliveryModes.hermes?.prices?.shippingCostToken
    "dhl" -> deliveryModes.dhl?.prices?.shippingCostToken
    "custom_shipping" -> deliveryModes.customShipping?.prices?.shippingCostToken
    "courrier_suivi" -> deliveryModes.courrierSuivi?.prices?.shippingCostToken
    "colissimo" -> deliveryModes.colissimo?.prices?.shippingCostToken
    "mondial_relay" -> deliveryModes.mondialRelay?.prices?.shippingCostToken
    else -> null
}

/**
 * The receiver is nullable, so the caller passes the delivery address without a null check. Only
 * RenbeLioPoint and MondialRelayDropOffPoint give a pickup point, built from their id and
 * searchedAddress.
 */
private fun Order.DeliveryAddress?.getPickupPointData(): PurchaseOrder.PickupPoint? = when (this) {
    is Order.DeliveryAddress.CustomDeliveryAddress -> null
    is Order.DeliveryAddress.FullDeliveryAddress -> null
    is Order.DeliveryAddress.RenbeLioPoint -> {
        PurchaseOrder.PickupPoint(
            pickupPointId = id,
            searchedAddress = searchedAddress
        )
    }

    is Order.DeliveryAddress.MondialRelayDropOffPoint -> {
        PurchaseOrder.PickupPoint(
            pickupPointId = id,
            searchedAddress = searchedAddress
        )
    }

    // Null has its own branch, so the when covers every case of the nullable type without an else.
    null -> null
}

/**
 * Home address variants keep their own names, phone, house number and complement. Relay point
 * variants take the names and phone from the parameters and leave houseNumber and
 * additionalAddress null. Every variant sets country to brandCountryCode.
 */
internal fun Order.DeliveryAddress.toPurchaseOrderDeliveryAddress(
    userFirstName: String,
    userLastName: String,
    userPhoneNumber: String?,
    brandCountryCode: String
): PurchaseOrder.DeliveryAddress = when (this) {
    is Order.DeliveryAddress.CustomDeliveryAddress ->
        PurchaseOrder.DeliveryAddress(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            houseNumber = houseNumber,
            address = address,
            additionalAddress = addressComplement,
            zipCode = zipCode,
            city = city,
            country = brandCountryCode
        )

    is Order.DeliveryAddress.FullDeliveryAddress ->
        PurchaseOrder.DeliveryAddress(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            houseNumber = houseNumber,
            address = address,
            additionalAddress = addressComplement,
            zipCode = zipCode,
            city = city,
            country = brandCountryCode
        )

    is Order.DeliveryAddress.MondialRelayDropOffPoint ->
        PurchaseOrder.DeliveryAddress(
            firstName = userFirstName,
            lastName = userLastName,
            phoneNumber = userPhoneNumber,
            houseNumber = null,
            address = address,
            additionalAddress = null,
            zipCode = zipCode,
            city = city,
            country = brandCountryCode
        )

    is Order.DeliveryAddress.RenbeLioPoint ->
        PurchaseOrder.DeliveryAddress(
            firstName = userFirstName,
            lastName = userLastName,
            phoneNumber = userPhoneNumber,
            houseNumber = null,
            address = address,
            additionalAddress = null,
            zipCode = zipCode,
            city = city,
            country = brandCountryCode
        )
}
