package fr.ixvator.libraries.paymentcore.model

import fr.ixvator.libraries.paymentcore.event.PaymentMethod

/**
 * Closed set of navigation targets for the payment flow, so a `when` over it must handle every
 * case and gains a compile error when a case is added.
 */
public sealed class PaymentDestination {

    /**
     * Used to show loading screen.
     */
    public object PaymentLoading : PaymentDestination()

    /**
     * Used to show full screen error.
     */
    public object FullScreenError : PaymentDestination()

    /**
     * Used to show the refused payment error.
     */
    public data class ShowRefusedError(
        val orderId: String,
        val shouldBack: Boolean = true,
        val errorType: PaymentErrorType = PaymentErrorType.GENERIC_ERROR
    ) : PaymentDestination()

    /**
     * Used to navigate to the ThreeDS screen.
     */
    public data class ThreeDs(val threeDs: PaymentPay.ThreeDs) : PaymentDestination()

    /**
     * Used to navigate to the ThreeDSTwo screen.
     */
    public data class ThreeDsTwo(val threeDsTwo: PaymentPay.ThreeDsTwo) : PaymentDestination()

    /**
     * Used to navigate to the select payment method screen.
     */
    public data class SelectPaymentMethod(val order: PaymentOrder) : PaymentDestination()

    /**
     * Takes a PaymentOrder, while CreditPayment takes a SplitPaymentOrder; the two are separate
     * destinations and are not interchangeable.
     */
    public data class CreditPaymentOld(val order: PaymentOrder) : PaymentDestination()

    /**
     * Used to navigate to the credit payment screen.
     */
    public data class CreditPayment(val order: SplitPaymentOrder) : PaymentDestination()

    /**
     * Used to navigate to the select payment method screen for a split payment.
     */
    public data class SelectPaymentMethodForSplit(val transactionData: SplitPaymentTransactionData) : PaymentDestination()

    /**
     * Used to navigate to the confirmation screen.
     */
    public data class Confirmation(
        val paymentMethod: PaymentMethod,
        val orderId: String,
    ) : PaymentDestination()
}
