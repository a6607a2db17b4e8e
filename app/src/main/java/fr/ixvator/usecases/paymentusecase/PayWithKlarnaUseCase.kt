/*
 * Declares a suspendable payment contract for an order, taking an optional amount and an optional
 * e-wallet share.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import java.util.UUID

/**
 * Interface for pay with klarna use case
 */
interface PayWithKlarnaUseCase {
    suspend operator fun invoke(
        orderId: UUID,
        amount: Price?,
        eWalletAmount: Price?,
    ): ResultOf<PayWithKlarnaSuccess, PayWithKlarnaError>
}
