package fr.ixvator.features.selectpaymentmethod.split

import androidx.fragment.app.Fragment

import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization

/**
 * Split-payment counterpart of the method selection screen; callers get a ready Fragment built
 * from the transaction data and UI customization.
 */
interface SelectPaymentMethodNavigatorForSplit {
    /**
     * Creates a new instance of the Fragment used to select the payment method
     * of a split payment.
     *
     * @param transactionData The data related to the payment transaction.
     * @param customization   The customization of the payment UI.
     *
     * @return A new instance of a Fragment that can be added to the calling Activity or Fragment.
     */
    fun newInstance(
        transactionData: SplitPaymentTransactionData,
        customization: PaymentCustomization
    ): Fragment
}
