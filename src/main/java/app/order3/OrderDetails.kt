package app.order3

import java.time.ZonedDateTime

/**
 * @property id The identifier of the Order.
 * @property createdAt The creationDate of the order.
 * @property sentAt The sending date of the order.
 */
data class OrderDetails(
        val id: String,
        val createdAt: ZonedDateTime,
        val sentAt: ZonedDateTime,
        val totalInCents: Long,
        val step: Step2,
        val messagingConversationId: String?,
        val item: Item2,
        val buyer: Buyer,
        val parcel: Parcel?,
        val paymentLines: List<PaymentLine>?,
        val shippingMethod: ShippingCarrier,
        val stepActions: ArrayList<StepAction>,
        val cancelAction: StepAction?,
        val trackingAction: Action?,
        val tab: StatusTab,

        )
