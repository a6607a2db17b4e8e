/*
 * Reports full e-wallet coverage by inspecting only the eligible payment list.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases

import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import javax.inject.Inject

class IsEWalletCoversAllThePaymentUseCaseImpl @Inject constructor() : IsEWalletCoversAllThePaymentUseCase {

    override operator fun invoke(transactionData: SplitPaymentTransactionData): Boolean {
        // True only when EWALLET is the single eligible type; an empty list fails the size check
        // before first() could throw.
        return transactionData.eligiblePaymentMethods.run {
            size == 1 &&
                first().paymentMethodType == PaymentOrder.PaymentType.EWALLET
        }
    }
}
