/*
 * Converts the network order-details response into the domain OrderDetails model, with one
 * extension function for each nested response type. toOrderDetails is the entry point and calls
 * the buyer, parcel, payment line, step action and tab mappers. Those mappers in turn call the
 * billing address, delivery address, tracking and reason mappers. Optional response parts are
 * mapped only when present and otherwise stay null. Each enum is converted with an exhaustive
 * when, so a new response constant stops compilation until it is given a domain counterpart.
 */
package fr.ixvator.repositories.orders.mappers

import com.fenlelia.billingaddress.models.BillingAddress
import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrdersStatus
import fr.ixvator.repositories.orders.entities.OrderDetailsResponse

/**
 * The id is turned into a String with toString. A missing parcel, payment lines or cancel action
 * gives null, while stepActions is always mapped as a list.
 */
fun OrderDetailsResponse.toOrderDetails() = OrderDetails(
    id = id.toString(),
    createdAt = createdAt,
    priceInCents = priceInCents,
    step = step.toStep(),
    messagingConversationId = messagingConversationId,
    item = item.toItem(),
    buyer = buyer.toBuyerDetails(),
    parcel = parcel?.toParcel(),
    paymentLines = paymentLines?.map { paymentLine -> paymentLine.toPaymentLine() },
    shippingMethod = shippingMethod.toShippingMethod(),
    stepActions = stepActions.map { stepAction -> stepAction.toStepAction() },
    cancelAction = cancelAction?.toStepAction(),
    tab = orderStatusToCurrentTab(tab)
)

fun OrderDetailsResponse.Buyer.toBuyerDetails() = OrderDetails.Buyer(
    pseudo = pseudo,
    avatarUrl = profilePictureUrl,
    billingAddress = billingAddress.toBillingAddress(),
)

/**
 * The receiver is nullable, so a missing address can be passed straight in, and null in gives null
 * out. Street and complement become line1 and line2.
 */
fun OrderDetailsResponse.BillingAddress?.toBillingAddress(): BillingAddress? = this?.let {
    BillingAddress(
        fullName = fullName,
        line1 = street,
        zipCode = zipCode,
        city = city,
        line2 = complement,
        countryCode = countryCode
    )
}

/**
 * The label takes the delivery note URL. pickupAddress is copied as it is, while the delivery
 * address and tracking are mapped only when present.
 */
fun OrderDetailsResponse.Parcel.toParcel() = OrderDetails.Parcel(
    label = deliveryNoteUrl,
    deliveryAddress = deliveryAddress?.toDeliveryAddress(),
    pickupAddress = pickupAddress,
    tracking = tracking?.toTracking(),
    deliveryType = when (deliveryType) {
        OrderDetailsResponse.Parcel.DeliveryType.SHIPPING -> OrderDetails.Parcel.DeliveryType.SHIPPING
        OrderDetailsResponse.Parcel.DeliveryType.COLLECT -> OrderDetails.Parcel.DeliveryType.COLLECT
    },
    deliveryPhone = deliveryPhone
)

fun OrderDetailsResponse.Parcel.DeliveryAddress.toDeliveryAddress() =
    OrderDetails.Parcel.DeliveryAddress(
        firstname = firstname,
        lastname = lastname,
        street = street,
        complement = complement,
        zipcode = zipcode,
        city = city,
        countryIsoCode = countryIsoCode
    )

fun OrderDetailsResponse.Parcel.Tracking.toTracking() =
    OrderDetails.Parcel.Tracking(
        reference = reference,
        url = url
    )

fun OrderDetailsResponse.PaymentLine.toPaymentLine() =
    OrderDetails.PaymentLine(
        type = when (type) {
            OrderDetailsResponse.PaymentLine.Type.AD -> OrderDetails.PaymentLine.Type.AD
            OrderDetailsResponse.PaymentLine.Type.FEES -> OrderDetails.PaymentLine.Type.FEES
            OrderDetailsResponse.PaymentLine.Type.SHIPPING -> OrderDetails.PaymentLine.Type.SHIPPING
        },
        priceInCents = priceInCents
    )

/**
 * Reasons are mapped one by one, so an empty list stays empty.
 */
fun OrderDetailsResponse.StepAction.toStepAction() =
    OrderDetails.StepAction(
        type = when (type) {
            OrderDetailsResponse.StepAction.Type.CONFIRM_AVAILABILITY -> OrderDetails.StepAction.Type.CONFIRM_AVAILABILITY
            OrderDetailsResponse.StepAction.Type.CANCEL_AVAILABILITY -> OrderDetails.StepAction.Type.CANCEL_AVAILABILITY
            // This is the only renamed constant: CONFIRM_RETURN becomes REIMBURSE, and every other
            // type keeps its name.
            OrderDetailsResponse.StepAction.Type.CONFIRM_RETURN -> OrderDetails.StepAction.Type.REIMBURSE
            OrderDetailsResponse.StepAction.Type.CONFIRM_SHIPPING -> OrderDetails.StepAction.Type.CONFIRM_SHIPPING
            OrderDetailsResponse.StepAction.Type.CONFIRM_CUSTOM_SHIPPING -> OrderDetails.StepAction.Type.CONFIRM_CUSTOM_SHIPPING
            OrderDetailsResponse.StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO -> OrderDetails.StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO
            OrderDetailsResponse.StepAction.Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI -> OrderDetails.StepAction.Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI
            OrderDetailsResponse.StepAction.Type.CONFIRM_PICKUP_CODE -> OrderDetails.StepAction.Type.CONFIRM_PICKUP_CODE
            OrderDetailsResponse.StepAction.Type.OPEN_RETURN_INCIDENT -> OrderDetails.StepAction.Type.OPEN_RETURN_INCIDENT
            OrderDetailsResponse.StepAction.Type.DOWNLOAD_DELIVERY_NOTE -> OrderDetails.StepAction.Type.DOWNLOAD_DELIVERY_NOTE
            OrderDetailsResponse.StepAction.Type.CANCEL_ORDER -> OrderDetails.StepAction.Type.CANCEL_ORDER
            OrderDetailsResponse.StepAction.Type.VALIDATE_RETURN_ADDRESS -> OrderDetails.StepAction.Type.VALIDATE_RETURN_ADDRESS
            OrderDetailsResponse.StepAction.Type.VERIFY_RETURN_ADDRESS -> OrderDetails.StepAction.Type.VERIFY_RETURN_ADDRESS
        },
        link = link,
        reasons = reasons.map { it.toReason() }
    )

fun OrderDetailsResponse.StepAction.Reason.toReason() =
    OrderDetails.StepAction.Reason(
        code = code,
        label = label
    )

// Unknown or missing tabs fall back to IN_PROGRESS
fun orderStatusToCurrentTab(tab: String?): OrdersStatus = OrdersStatus.values().find {
    // The tab is compared with each status's tab string by exact, case-sensitive equality, in
    // declaration order, and the first match wins. For example, "in_progress" does not match a
    // status whose tab is "IN_PROGRESS".
    it.tab == tab
} ?: OrdersStatus.IN_PROGRESS
