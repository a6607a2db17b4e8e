/*
 * Suspending contract, callable like a function, that pays an order by e-wallet and reports a
 * PaymentState.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.PaymentState
import java.util.UUID

public interface PayWithSplitEWalletUseCase {
    public suspend operator fun invoke(orderId: UUID, amount: Price?): PaymentState
}
