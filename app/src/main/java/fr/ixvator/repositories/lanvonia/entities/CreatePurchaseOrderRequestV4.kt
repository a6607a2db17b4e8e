/*
 * Serializable purchase-order payload that pairs a purchase id and a pricing context token with
 * optional address objects.
 */
package fr.ixvator.repositories.lanvonia.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three address fields may all stay null, since this class enforces no choice between delivery
 * address and pickup point.
 */
@Serializable
internal data class CreatePurchaseOrderRequestV4(
    @SerialName("purchase_id")
    val purchaseId: String,
    @SerialName("delivery_address")
    val deliveryAddress: DeliveryAddress? = null,
    @SerialName("pickup_point")
    val pickupPoint: PickupPoint? = null,
    @SerialName("billing_address")
    val billingAddress: BillingAddress? = null,
    @SerialName("pricing_context_token")
    val pricingContextToken: String
)
