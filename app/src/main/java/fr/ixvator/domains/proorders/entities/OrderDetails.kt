/*
 * Immutable value types describe one order as a tree: price, buyer, optional parcel, payment
 * breakdown and the actions open at its current step, each with a link and coded reasons. As data
 * classes they compare by value and are changed by copy(), not mutation.
 */
package fr.ixvator.domains.proorders.entities

import com.fenlelia.billingaddress.models.BillingAddress
import java.time.ZonedDateTime

/**
 * Amounts are whole cents in a Long, not floating point. A null parcel or paymentLines means
 * absent data, which differs from an empty list. tab falls back to IN_PROGRESS when omitted.
 */
data class OrderDetails(
    val id: String,
    val createdAt: ZonedDateTime,
    val priceInCents: Long,
    val step: Step,
    val messagingConversationId: String?,
    val item: Item,
    val buyer: Buyer,
    val parcel: Parcel?,
    val paymentLines: List<PaymentLine>?,
    val shippingMethod: ShippingMethod,
    val stepActions: List<StepAction>,
    val cancelAction: StepAction?,
    val tab: OrdersStatus = OrdersStatus.IN_PROGRESS
) {
    /**
     * The same type serves both the stepActions entries and the separate cancelAction.
     */
    data class StepAction(
        val type: Type,
        val link: String,
        val reasons: List<Reason>
    ) {
        enum class Type {
            CONFIRM_AVAILABILITY,
            CANCEL_AVAILABILITY,
            REIMBURSE,
            CONFIRM_SHIPPING,
            CONFIRM_CUSTOM_SHIPPING,
            GENERATE_DELIVERY_NOTE_COLISSIMO,
            GENERATE_DELIVERY_NOTE_COURRIERSUIVI,
            CONFIRM_PICKUP_CODE,
            OPEN_RETURN_INCIDENT,
            DOWNLOAD_DELIVERY_NOTE,
            CANCEL_ORDER,
            VALIDATE_RETURN_ADDRESS,
            VERIFY_RETURN_ADDRESS
        }

        data class Reason(
            val code: String,
            val label: String
        )
    }

    data class Buyer(
        val pseudo: String,
        val profilePictureUrl: String,
        val billingAddress: BillingAddress? = null
    )

    /**
     * Only deliveryType is required; readers must handle every other field missing.
     */
    data class Parcel(
        val deliveryNoteUrl: String?,
        val deliveryAddress: DeliveryAddress?,
        val pickupAddress: String?,
        val tracking: Tracking?,
        val deliveryType: DeliveryType,
        val deliveryPhone: String?
    ) {
        enum class DeliveryType {
            SHIPPING,
            COLLECT
        }

        data class DeliveryAddress(
            val firstname: String,
            val lastname: String,
            val street: String,
            val complement: String?,
            val zipcode: String,
            val city: String,
            val countryIsoCode: String
        )

        data class Tracking(
            val reference: String,
            val url: String
        )
    }

    /**
     * priceInCents uses the same cents unit as the order's total.
     */
    data class PaymentLine(
        val type: Type,
        val priceInCents: Long
    ) {
        enum class Type {
            AD,
            FEES,
            SHIPPING
        }
    }
}
