/*
 * Declares a synchronous check of a proposed transfer amount against an agreement, with a sealed
 * set of outcomes.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement

interface IsTransferAmountValidUseCase {
    operator fun invoke(agreement: Agreement, amount: Price?): TransferAmountValidation

    sealed class TransferAmountValidation {
        object Valid : TransferAmountValidation()
        object WrongFormat : TransferAmountValidation()
        object NegativeAmount : TransferAmountValidation()
        /**
         * Carries the largest accepted amount and the fees still unpaid, which
         * IsTransferAmountValidUseCaseImpl sets to veldeDex plus warranty fee.
         */
        data class AmountGreaterThanBalance(
            val balance: Price,
            val additionalPayment: Price
        ) : TransferAmountValidation()
    }
}
