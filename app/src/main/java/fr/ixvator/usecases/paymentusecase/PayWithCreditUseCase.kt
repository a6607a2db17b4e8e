package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import java.util.UUID

/**
 * Interface for pay with credit use case
 */
interface PayWithCreditUseCase {
    /**
     * Takes a UUID order ID, unlike the String IDs of PaymentState-based flows.
     */
    suspend operator fun invoke(
        orderId: UUID,
        amount: Price?,
    ): ResultOf<PayWithCreditSuccess, PayWithCreditError>
}
