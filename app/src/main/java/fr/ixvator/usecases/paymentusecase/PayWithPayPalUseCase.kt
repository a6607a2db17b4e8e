/*
 * Suspending contract, callable like a function, that pays an order by PayPal and can add an
 * optional e-wallet amount.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import java.util.UUID

public interface PayWithPayPalUseCase {
    public suspend operator fun invoke(
        orderId: UUID,
        amount: Price?,
        eWalletAmount: Price?
    ): ResultOf<PayWithPayPalSuccess, PayWithPayPalError>
}
