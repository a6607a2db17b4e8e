/*
 * Turns an order-details response from the orders repository into the app's OrderDetails model,
 * filling fallbacks for a missing send date, total and tab. toOrderDetails builds each nested
 * piece in turn: buyer, parcel, payment lines, actions and tracking action. It hands step, item
 * and shipping-method conversion to OrdersMapper, and step and cancel actions to toStepAction.
 * Enum fields go through when expressions with no else branch, so a new response constant stops
 * compilation here until it is mapped. The mapper keeps no state, so its calls need no order.
 */
package app.mapping2

import app.address.BillingAddress
import app.order3.BuyerDetails
import app.order3.CustomTracking
import app.order3.DeliveryAddress
import app.order3.DeliveryMode
import app.order3.OrderDetails
import app.order3.Parcel
import app.order3.PaymentLine
import app.order3.PaymentLineType
import app.order3.Reason
import app.order3.SalesAction
import app.order3.StatusTab
import app.order3.StepAction
import app.order3.Tracking
import app.order3.TrackingAction
import app.order3.TrackingActionType
import fr.ixvator.repositories.orders.entities.OrderDetailsResponse

object OrderDetailsMapper {
    /**
     * Builds each model field straight from the response and checks nothing, so anything a nested
     * mapper throws reaches the caller.
     */
    fun toOrderDetails(orderDetailsResponse: OrderDetailsResponse): OrderDetails {
        // The response id becomes a string with toString, whatever its numeric type.
        val id = orderDetailsResponse.id.toString()
        val createdAt = orderDetailsResponse.createdAt
        // With no sentAt in the response, the model gets createdAt, so sentAt is never left empty
        // here.
        val sentAt = orderDetailsResponse.sentAt ?: orderDetailsResponse.createdAt
        // The first non-null of totalInCents and priceInCents wins, else 0; e.g. total null and
        // price 1500 gives 1500, and both null gives 0.
        val amountTotalInCents = orderDetailsResponse.totalInCents ?: orderDetailsResponse.priceInCents ?: 0L
        val step = OrdersMapper.toStep(orderDetailsResponse.step)
        val item = OrdersMapper.toItem(orderDetailsResponse.item)
        // The billing address is optional; its street field lands in the model's address field,
        // and the other fields keep their names.
        val buyer = BuyerDetails(
            pseudo = orderDetailsResponse.buyer.pseudo,
            profilePictureUrl = orderDetailsResponse.buyer.profilePictureUrl,
            billingAddress = orderDetailsResponse.buyer.billingAddress?.let { billingAddress ->
                BillingAddress(
                    fullName = billingAddress.fullName,
                    address = billingAddress.street,
                    zipCode = billingAddress.zipCode,
                    city = billingAddress.city,
                    complement = billingAddress.complement,
                    countryCode = billingAddress.countryCode
                )
            }
        )
        // A missing parcel gives a null parcel; inside it, the delivery address, tracking and
        // custom tracking are each mapped only when present and stay null otherwise.
        val parcel = orderDetailsResponse.parcel?.let { parcel ->
            Parcel(
                deliveryNoteUrl = parcel.deliveryNoteUrl,
                deliveryAddress = parcel.deliveryAddress?.let { deliveryAddress ->
                    DeliveryAddress(
                        firstname = deliveryAddress.firstname,
                        lastname = deliveryAddress.lastname,
                        street = deliveryAddress.street,
                        complement = deliveryAddress.complement,
                        zipcode = deliveryAddress.zipcode,
                        city = deliveryAddress.city,
                        countryIsoCode = deliveryAddress.countryIsoCode
                    )
                },
                pickupAddress = parcel.pickupAddress,
                tracking = parcel.tracking?.let {
                    // The tracking reference becomes parcelNumber and its url becomes
                    // parcelNumberUrl.
                    Tracking(
                        parcelNumber = it.reference,
                        parcelNumberUrl = it.url
                    )
                },
                customTracking = parcel.customTracking?.let{
                    CustomTracking(
                        reference = it.reference,
                        provider = it.provider
                    )
                },
                deliveryMode = when (parcel.deliveryType) {
                    // Both delivery types map by name, and the when has no else, so a new delivery
                    // type must be added here.
                    OrderDetailsResponse.Parcel.DeliveryType.SHIPPING -> DeliveryMode.SHIPPING
                    OrderDetailsResponse.Parcel.DeliveryType.COLLECT -> DeliveryMode.COLLECT
                },
                deliveryPhone = parcel.deliveryPhone
            )
        }
        // A null list of payment lines stays null instead of becoming empty, unlike params and
        // summaries in OrdersMapper.toItem, which use orEmpty. Each line keeps its order and
        // copies its prices and discount rate as they are.
        val paymentLines = orderDetailsResponse.paymentLines?.map {
            PaymentLine(
                type = when (it.type) {
                    OrderDetailsResponse.PaymentLine.Type.AD -> PaymentLineType.AD
                    OrderDetailsResponse.PaymentLine.Type.FEES -> PaymentLineType.FEES
                    OrderDetailsResponse.PaymentLine.Type.SHIPPING -> PaymentLineType.SHIPPING
                    OrderDetailsResponse.PaymentLine.Type.BUNDLE -> PaymentLineType.BUNDLE
                },
                priceInCents = it.priceInCents,
                initialPriceInCents = it.initialPriceInCents,
                discountRate = it.discountRate
            )
        }
        val shippingMethod = OrdersMapper.toShippingMethod(orderDetailsResponse.shippingMethod)
        // Unknown tab values fall back to IN_PROGRESS
        val tab = orderDetailsResponse.tab.let { tab -> StatusTab.entries.firstOrNull { it.tab == tab } } ?: StatusTab.IN_PROGRESS
        // Step actions are mapped in list order, and the optional cancel action uses the same
        // toStepAction mapping.
        return OrderDetails(
            id = id,
            createdAt = createdAt,
            sentAt = sentAt,
            amountTotalInCents = amountTotalInCents,
            step = step,
            messagingConversationId = orderDetailsResponse.messagingConversationId,
            item = item,
            buyer = buyer,
            parcel = parcel,
            paymentLines = paymentLines,
            shippingMethod = shippingMethod,
            stepActions = orderDetailsResponse.stepActions.map { toStepAction(it) },
            cancelAction = orderDetailsResponse.cancelAction?.let { toStepAction(it) },
            tab = tab,
            trackingAction = orderDetailsResponse.trackingAction?.let {
                // Present only when the response has a tracking action; the add or edit type maps
                // by name, and parcelId is copied as is.
                TrackingAction(
                    type = when (it.type) {
                        OrderDetailsResponse.Action.ActionType.ADD_TRACKING -> TrackingActionType.ADD_TRACKING
                        OrderDetailsResponse.Action.ActionType.EDIT_TRACKING -> TrackingActionType.EDIT_TRACKING
                    },
                    parcelId = it.parcelId
                )
            }
        )
    }

    /**
     * Public so toOrderDetails can reuse it for both the step-action list and the single cancel
     * action. Reasons keep their order as code and label pairs, and link is copied unchanged.
     */
    fun toStepAction(stepAction: OrderDetailsResponse.StepAction): StepAction {
        return StepAction(
            type = when (stepAction.type) {
                OrderDetailsResponse.StepAction.Type.CONFIRM_AVAILABILITY -> SalesAction.CONFIRM_AVAILABILITY
                OrderDetailsResponse.StepAction.Type.CANCEL_AVAILABILITY -> SalesAction.CANCEL_AVAILABILITY
                // CONFIRM_RETURN becomes REIMBURSE; every other constant in this when keeps its
                // own name.
                OrderDetailsResponse.StepAction.Type.CONFIRM_RETURN -> SalesAction.REIMBURSE
                OrderDetailsResponse.StepAction.Type.CONFIRM_SHIPPING -> SalesAction.CONFIRM_SHIPPING
                OrderDetailsResponse.StepAction.Type.CONFIRM_CUSTOM_SHIPPING -> SalesAction.CONFIRM_CUSTOM_SHIPPING
                OrderDetailsResponse.StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO -> SalesAction.GENERATE_DELIVERY_NOTE_COLISSIMO
                OrderDetailsResponse.StepAction.Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI -> SalesAction.GENERATE_DELIVERY_NOTE_COURRIERSUIVI
                OrderDetailsResponse.StepAction.Type.CONFIRM_PICKUP_CODE -> SalesAction.CONFIRM_PICKUP_CODE
                OrderDetailsResponse.StepAction.Type.DOWNLOAD_DELIVERY_NOTE -> SalesAction.DOWNLOAD_DELIVERY_NOTE
                OrderDetailsResponse.StepAction.Type.OPEN_RETURN_INCIDENT -> SalesAction.OPEN_RETURN_INCIDENT
                OrderDetailsResponse.StepAction.Type.CANCEL_ORDER -> SalesAction.CANCEL_ORDER
                OrderDetailsResponse.StepAction.Type.VALIDATE_RETURN_ADDRESS -> SalesAction.VALIDATE_RETURN_ADDRESS
                OrderDetailsResponse.StepAction.Type.VERIFY_RETURN_ADDRESS -> SalesAction.VERIFY_RETURN_ADDRESS
            },
            link = stepAction.link,
            reasons = stepAction.reasons.map { Reason(code = it.code, label = it.label) }
        )
    }
}
