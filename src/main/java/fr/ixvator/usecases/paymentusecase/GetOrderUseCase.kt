/*
 * Loads an order through the repository and converts it into a PaymentOrderState, returning a
 * Failed state instead of throwing when anything goes wrong.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentOrderState
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.repositories.payment.extensions.toPaymentOrder
import java.util.UUID
import javax.inject.Inject

public class GetOrderUseCase @Inject constructor(
    private val repository: PaymentRepository
) {
    public suspend operator fun invoke(orderId: UUID): PaymentOrderState {
        return try {
            val order: PaymentOrder = repository.getOrder(orderId).toPaymentOrder()
            PaymentOrderState.Accepted(order)
        } catch (exception: Exception) {
            // Any Exception thrown by the fetch or by toPaymentOrder ends up here, and the order
            // id is kept in its string form.
            PaymentOrderState.Failed(
                orderId = orderId.toString(),
                throwable = exception
            )
        }
    }
}
