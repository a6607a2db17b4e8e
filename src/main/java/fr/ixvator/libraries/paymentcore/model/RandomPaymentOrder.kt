/*
 * Builds random PaymentOrder values for tests. nextPaymentOrder fills every field that is not
 * passed in, and nextPaymentOrderItem supplies its two line items. Only some of the values are
 * drawn from the receiver Random.
 */
package fr.ixvator.libraries.paymentcore.model

import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import fr.ixvator.libraries.standardlibraryextensions.nextString
import org.jetbrains.annotations.TestOnly
import java.util.UUID
import kotlin.random.Random

/**
 * The order id defaults to a fresh UUID, and status and adyenType are drawn with the receiver.
 * Both prices use the default Random, so seeding the receiver does not fix them.
 */
@TestOnly
public fun Random.nextPaymentOrder(
    orderId: String = UUID.randomUUID().toString(),
    requestedPayments: List<PaymentOrder.PaymentType>? = null,
    adyenType: AdyenType = AdyenType.values().random(this),
    paymentOrderVertical: PaymentOrder.PaymentOrderVertical = PaymentOrder.PaymentOrderVertical.UNKNOWN
) = PaymentOrder(
    orderId = orderId,
    externalRef = nextString(),
    adyenType = adyenType,
    price = Random.nextPrice(),
    priceNoTax = Random.nextPrice(),
    status = PaymentOrderStatus.values().random(this),
    organizationId = nextString(),
    items = listOf(nextPaymentOrderItem(), nextPaymentOrderItem()),
    possiblePayments = requestedPayments?.map {
        // Each requested payment type becomes one Payment with a positive amount, so two types
        // give two entries. A null list gives no possible payments.
        PaymentOrder.Payment(
            it,
            Random.nextPositiveInt()
        )
    }.orEmpty(),
    paymentOrderVertical = paymentOrderVertical,
)

/**
 * The name and both prices are drawn fresh each call, and the map is always empty.
 */
public fun Random.nextPaymentOrderItem() = PaymentOrder.Item(nextAlphabeticalString(), Random.nextPrice(), Random.nextPrice(), emptyMap())
