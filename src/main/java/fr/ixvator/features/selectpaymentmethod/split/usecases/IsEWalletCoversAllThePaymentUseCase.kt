/*
 * Declares a yes/no check on transaction data about e-wallet coverage.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases

import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData

interface IsEWalletCoversAllThePaymentUseCase {
    operator fun invoke(transactionData: SplitPaymentTransactionData): Boolean
}
