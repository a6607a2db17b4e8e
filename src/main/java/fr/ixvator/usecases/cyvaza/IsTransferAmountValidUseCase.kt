/*
 * Checks a proposed transfer amount against an agreement's balance, with no injected dependencies.
 * When the seller pays the fees, the amount must be at least the estimated fees. It must also not
 * exceed the balance left after buyer-side costs, which are the fees when the buyer pays them plus
 * any warranty price. The result is one of three TransferAmountValidation cases.
 */
package fr.ixvator.usecases.cyvaza

import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.p2pvehicle.Warranty
import javax.inject.Inject

class IsTransferAmountValidUseCase @Inject constructor() {

    operator fun invoke(
        agreementBalance: Price,
        estimatedFees: Price,
        feesSource: Agreement.FeesSource,
        warranty: Warranty?,
        amount: Price
    ): TransferAmountValidation {
        val warrantyPrice = warranty?.price
        // Amount the buyer still owes on top of the transfer: fees (if paid by the buyer) plus the warranty
        val feesOnBuyerPrice = if (feesSource == Agreement.FeesSource.FEES_ON_BUYER) {
            estimatedFees.plus(warrantyPrice)
        } else {
            warrantyPrice.orZero()
        }
        // The transfer must at least cover the fees when they are paid by the seller
        val feesSourceForCheckAmount = if (feesSource == Agreement.FeesSource.FEES_ON_SELLER) estimatedFees else Price.zero()
        return when {
            // This test runs before the balance test, so an amount that fails both reports
            // AmountLowerThanFees; for example, seller-paid fees of 50 and an amount of 40 give
            // AmountLowerThanFees(50).
            amount < feesSourceForCheckAmount ->
                TransferAmountValidation.AmountLowerThanFees(fees = feesSourceForCheckAmount)
            // For example, a balance of 1000, buyer-paid fees of 50 and a warranty of 30 give a
            // limit of 920, so an amount of 950 returns balance 920, veldeDex 80, and withFees and
            // withWarranty both true.
            amount > agreementBalance - feesOnBuyerPrice ->
                TransferAmountValidation.AmountGreaterThanBalance(
                    balance = agreementBalance - feesOnBuyerPrice,
                    veldeDex = feesOnBuyerPrice,
                    withFees = feesSource == Agreement.FeesSource.FEES_ON_BUYER,
                    withWarranty = warranty != null
                )

            else -> TransferAmountValidation.Valid
        }
    }

    sealed class TransferAmountValidation {
        object Valid : TransferAmountValidation()
        data class AmountLowerThanFees(val fees: Price) : TransferAmountValidation()
        data class AmountGreaterThanBalance(
            val balance: Price,
            val veldeDex: Price,
            val withFees: Boolean,
            val withWarranty: Boolean
        ) : TransferAmountValidation()
    }
}
