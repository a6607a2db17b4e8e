/*
 * Describes the JSON shape of one order's detail response, so that kotlinx.serialization can
 * decode it into a tree of immutable data classes. The top-level class holds the order's
 * timestamps, amounts, buyer, item, parcel, payment lines and the actions offered for its current
 * step. Nested classes model each of those sub-objects, along with the string enums that name the
 * action, delivery and payment kinds. Every property is bound to its JSON key through SerialName.
 * Timestamps and the shipping method go through custom serializers. Properties with a default may
 * be absent from the payload, while those without one must be present.
 */
package fr.ixvator.repositories.orders.entities

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer
import shipping.ShippingMethodSerializer

/**
 * Amounts are whole cents held as Long. Price and total default to null, so a payload without them
 * still decodes and callers must handle their absence. Step, item, buyer, shippingMethod and
 * stepActions have no default, so a payload missing any of them fails to decode.
 */
@Serializable
data class OrderDetailsResponse(
    @SerialName("id")
    val id: Long,
    @SerialName("created_at")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val createdAt: ZonedDateTime,
    @SerialName("sent_at")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val sentAt: ZonedDateTime? = null,
    @SerialName("price")
    val priceInCents: Long? = null,
    @SerialName("total")
    val totalInCents: Long? = null,
    @SerialName("step")
    val step: StepResponse,
    @SerialName("messaging_conversation_id")
    val messagingConversationId: String? = null,
    @SerialName("item")
    val item: ItemResponse,
    @SerialName("buyer")
    val buyer: Buyer,
    @SerialName("parcel")
    val parcel: Parcel? = null,
    @SerialName("payment_lines")
    val paymentLines: List<PaymentLine>? = null,
    @SerialName("shipping_method")
    @Serializable(with = ShippingMethodSerializer::class)
    val shippingMethod: ShippingMethod,
    @SerialName("step_actions")
    val stepActions: List<StepAction>,
    @SerialName("cancel_action")
    val cancelAction: StepAction? = null,
    @SerialName("tracking_action")
    val trackingAction: Action? = null,
    @SerialName("tab")
    val tab: String? = null
) {

    /**
     * Pairs the kind of tracking operation with the parcel id that the operation targets. Both
     * fields are required.
     */
    @Serializable
    data class Action(
        @SerialName("type") val type: ActionType,
        @SerialName("parcel_id") val parcelId: String
    ) {
        /**
         * Only these two serial names map to a constant.
         */
        @Serializable
        enum class ActionType {
            @SerialName("edit_tracking") EDIT_TRACKING,
            @SerialName("add_tracking") ADD_TRACKING
        }
    }

    @Serializable
    data class BillingAddress(
        @SerialName("fullname") val fullName: String,
        @SerialName("street") val street: String,
        @SerialName("complement") val complement: String? = null,
        @SerialName("zipcode") val zipCode: String,
        @SerialName("city") val city: String,
        @SerialName("country_isocode") val countryCode: String
    )

    /**
     * The billing address is optional, while the pseudo and the profile picture URL must always be
     * present.
     */
    @Serializable
    data class Buyer(
        @SerialName("pseudo") val pseudo: String,
        @SerialName("profile_picture_url") val profilePictureUrl: String,
        @SerialName("billing_address") val billingAddress: BillingAddress? = null
    )

    /**
     * DeliveryType is the only required field. Every other delivery detail defaults to null, so a
     * parcel can decode with no address, tracking or phone at all.
     */
    @Serializable
    data class Parcel(
        @SerialName("delivery_note_url") val deliveryNoteUrl: String? = null,
        @SerialName("delivery_address") val deliveryAddress: DeliveryAddress? = null,
        @SerialName("pickup_address") val pickupAddress: String? = null,
        @SerialName("tracking") val tracking: Tracking? = null,
        @SerialName("custom_tracking") val customTracking: CustomTracking? = null,
        @SerialName("delivery_type") val deliveryType: DeliveryType,
        @SerialName("delivery_phone") val deliveryPhone: String? = null
    ) {
        @Serializable
        enum class DeliveryType {
            @SerialName("shipping") SHIPPING,
            @SerialName("collect") COLLECT
        }

        /**
         * Holds a reference plus a provider given as a plain string, unlike Tracking, which
         * carries a URL.
         */
        @Serializable
        data class CustomTracking(
            @SerialName("reference") val reference: String,
            @SerialName("custom_provider") val provider: String
        )

        @Serializable
        data class DeliveryAddress(
            @SerialName("firstname") val firstname: String,
            @SerialName("lastname") val lastname: String,
            @SerialName("street") val street: String,
            @SerialName("complement") val complement: String? = null,
            @SerialName("zipcode") val zipcode: String,
            @SerialName("city") val city: String,
            @SerialName("country_isocode") val countryIsoCode: String
        )

        @Serializable
        data class Tracking(
            @SerialName("reference") val reference: String,
            @SerialName("url") val url: String
        )
    }

    /**
     * Each line's type and price in cents are required. The initial price and the discount rate
     * default to null, so a line without a discount decodes from just its type and price.
     */
    @Serializable
    data class PaymentLine(
        @SerialName("type") val type: Type,
        @SerialName("price") val priceInCents: Long,
        @SerialName("initial_price") val initialPriceInCents: Long? = null,
        @SerialName("discount_rate") val discountRate: Int? = null,
    ) {
        @Serializable
        enum class Type {
            @SerialName("ad") AD,
            @SerialName("bundle") BUNDLE,
            @SerialName("fees") FEES,
            @SerialName("shipping") SHIPPING
        }
    }

    /**
     * Link is required, but reasons defaults to an empty list. An action sent without reasons
     * therefore decodes with no entries rather than null.
     */
    @Serializable
    data class StepAction(
        @SerialName("type") val type: Type,
        @SerialName("link") val link: String,
        @SerialName("reasons") val reasons: List<Reason> = emptyList()
    ) {
        @Serializable
        data class Reason(
            @SerialName("code") val code: String,
            @SerialName("label") val label: String
        )

        /**
         * Decoding matches these exact snake_case strings. A type string not listed here cannot
         * map to a constant, so the enclosing response fails to decode unless the Json instance is
         * configured to tolerate unknown values.
         */
        @Serializable
        enum class Type {
            @SerialName("confirm_availability") CONFIRM_AVAILABILITY,
            @SerialName("cancel_availability") CANCEL_AVAILABILITY,
            @SerialName("confirm_return") CONFIRM_RETURN,
            @SerialName("confirm_shipping") CONFIRM_SHIPPING,
            @SerialName("confirm_custom_shipping") CONFIRM_CUSTOM_SHIPPING,
            @SerialName("generate_delivery_note_colissimo") GENERATE_DELIVERY_NOTE_COLISSIMO,
            @SerialName("generate_delivery_note_courriersuivi") GENERATE_DELIVERY_NOTE_COURRIERSUIVI,
            @SerialName("confirm_pickup_code") CONFIRM_PICKUP_CODE,
            @SerialName("open_return_incident") OPEN_RETURN_INCIDENT,
            @SerialName("download_delivery_note") DOWNLOAD_DELIVERY_NOTE,
            @SerialName("cancel_order") CANCEL_ORDER,
            @SerialName("verify_return_address") VERIFY_RETURN_ADDRESS,
            @SerialName("validate_return_address") VALIDATE_RETURN_ADDRESS
        }
    }

}
