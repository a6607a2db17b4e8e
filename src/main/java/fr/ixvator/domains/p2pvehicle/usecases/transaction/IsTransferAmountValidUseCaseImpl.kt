/*
 * Validates a transfer amount against the agreement price minus fees not yet paid. A fee already
 * paid counts as zero, and so does an unpaid warranty when none is selected. Checks run in order:
 * null, negative, above balance, else valid.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

class IsTransferAmountValidUseCaseImpl @Inject constructor() : IsTransferAmountValidUseCase {
    override fun invoke(
        agreement: Agreement,
        amount: Price?
    ): IsTransferAmountValidUseCase.TransferAmountValidation {
        val veldeDex = if (agreement.transactionStatus.areFeesPaid) {
            Price.zero()
        } else {
            agreement.veldeDex
        }
        val warrantyFee = if (agreement.transactionStatus.isWarrantyPaid) {
            Price.zero()
        } else {
            agreement.selectedWarranty?.price.orZero()
        }
        return when {
            // Checking null first lets the later comparisons treat amount as non-null.
            amount == null -> IsTransferAmountValidUseCase.TransferAmountValidation.WrongFormat
            amount < Price.zero() -> IsTransferAmountValidUseCase.TransferAmountValidation.NegativeAmount
            // Example: price 10000, unpaid veldeDex 500 and unpaid warranty 300 give balance 9200;
            // amount 9500 yields AmountGreaterThanBalance(9200, 800), while exactly 9200 is Valid.
            amount > agreement.price - veldeDex - warrantyFee ->
                IsTransferAmountValidUseCase.TransferAmountValidation.AmountGreaterThanBalance(
                    balance = agreement.price - veldeDex - warrantyFee,
                    additionalPayment = veldeDex + warrantyFee
                )
            else -> IsTransferAmountValidUseCase.TransferAmountValidation.Valid
        }
    }
}
