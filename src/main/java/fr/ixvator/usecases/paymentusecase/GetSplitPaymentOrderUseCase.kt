/*
 * Fetches an order's split payment data from the repository and maps it to a SplitPaymentOrder,
 * collapsing every failure into one error value.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrderError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.payment.PaymentRepository
import fr.ixvator.usecases.paymentusecase.mapper.toSplitPaymentOrder
import java.util.UUID
import javax.inject.Inject

public class GetSplitPaymentOrderUseCase @Inject constructor(
    public val repository: PaymentRepository
) {

    /**
     * On success the repository value is mapped through toSplitPaymentOrder. On failure the cause
     * is dropped and SplitPaymentOrderError is returned instead.
     */
    public suspend operator fun invoke(
        orderId: UUID
    ): ResultOf<SplitPaymentOrder, SplitPaymentOrderError> = repository.getSplitOrder(orderId = orderId)
        .fold(
            onSuccess = { splitPaymentOrderWallet ->
                ResultOf.Success(splitPaymentOrderWallet.toSplitPaymentOrder())
            },
            onFailure = { ResultOf.Failure(value = SplitPaymentOrderError) }
        )
}
