/*
 * Maps a PurchaseOrder to a CreatePurchaseOrderRequest using named arguments. The delivery
 * address, pickup point and billing address are converted only when present and are left null
 * otherwise. The shipping cost and buyer fee tokens pass through unchanged.
 */
package fr.ixvator.repositories.lanvonia.entities

import fr.ixvator.usecases.lanvonia.entities.PurchaseOrder

fun PurchaseOrder.toCreatePurchaseOrderRequest() = CreatePurchaseOrderRequest(
    purchaseId = purchaseId,
    delivery = deliveryType,
    deliveryAddress = deliveryAddress?.toCreatePurchaseOrderRequestDeliveryAddress(),
    pickupPoint = pickupPoint?.toCreatePurchaseOrderRequestPickupPoint(),
    billingAddress = billingAddress?.toCreatePurchaseOrderRequestBillingAddress(),
    shippingCostToken = shippingCostToken,
    buyerFeeToken = buyerFeeToken,
)

/**
 * Renames fields for the request, for example streetNumber to houseNumber and streetName to
 * address.
 */
private fun PurchaseOrder.DeliveryAddress.toCreatePurchaseOrderRequestDeliveryAddress() = CreatePurchaseOrderRequest.DeliveryAddress(
    firstName = firstName,
    lastName = lastName,
    phoneNumber = phoneNumber,
    houseNumber = streetNumber,
    address = streetName,
    complement = complement,
    zipCode = zipCode,
    city = city,
    countryCode = countryCode,
)

private fun PurchaseOrder.PickupPoint.toCreatePurchaseOrderRequestPickupPoint() = CreatePurchaseOrderRequest.PickupPoint(
    pickupPointId = pickupId,
    searchedAddress = searchedAddress,
)

/**
 * Here streetName receives the billing address's address field, and complement receives
 * addressComplement.
 */
private fun PurchaseOrder.BillingAddress.toCreatePurchaseOrderRequestBillingAddress() = CreatePurchaseOrderRequest.BillingAddress(
    name = fullName,
    streetName = address,
    complement = addressComplement,
    houseNumber = streetNumber,
    zipCode = zipCode,
    cityName = city,
    countryCode = countryCode,
)
