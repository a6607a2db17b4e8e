/*
 * Suspending contract, callable like a function, that pays an order in installments and can add an
 * optional e-wallet amount. It takes the buyer's name, billing address and phone number, and
 * yields a redirect URL or an error.
 */
package fr.ixvator.usecases.paymentusecase

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.paymentusecase.model.BillingAddress
import fr.ixvator.usecases.paymentusecase.model.InstallmentsType
import java.util.UUID

public interface PayWithSplitInstallmentsUseCase {
    public suspend operator fun invoke(
        orderId: UUID,
        amount: Price,
        installmentsType: InstallmentsType,
        firstName: String,
        lastName: String,
        billingAddress: BillingAddress,
        phoneNumber: String,
        eWalletAmount: Price?
    ): ResultOf<PayWithSplitInstallmentsSuccess, PayWithSplitInstallmentsError>
}
