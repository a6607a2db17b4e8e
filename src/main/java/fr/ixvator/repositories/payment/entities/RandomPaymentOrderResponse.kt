package fr.ixvator.repositories.payment.entities

import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.PaymentOrderStatus
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import java.util.UUID
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Creates a new [PaymentOrderResponse] with random values for testing purposes. For one reason or another that the field is not relevant to your
 * test, the prevailing good practice is to to generate its value randomly. It also documents which values make your test
 * fail or pass. If you really don't want to, please explain your reason in the KDOC of the test function.
 */
@TestOnly
fun Random.nextPaymentOrderResponse(
    orderId: String = UUID.randomUUID().toString(),
    userType: String? = null,
    items: List<PaymentOrderResponse.Item>,
    requestedPayments: List<PaymentOrderResponse.Payments>? = null,
    usedPayments: List<PaymentOrderResponse.UsedPaymentResponse>? = null,
    type: PaymentOrderResponse.Type? = null,
) = PaymentOrderResponse(
    orderId = orderId,
    title = nextString(),
    userType = userType,
    price = Price.zero(),
    totalPrice = Price.zero(),
    items = items,
    status = PaymentOrderStatus.values().random(random = this).name,
    requestedPayments = requestedPayments,
    usedPayments = usedPayments,
    numericalCode = nextNumericalString(),
    isError = false,
    type = type
)
