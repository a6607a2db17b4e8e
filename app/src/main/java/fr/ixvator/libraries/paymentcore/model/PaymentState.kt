package fr.ixvator.libraries.paymentcore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Outcome of a payment attempt, as the payment methods report it to the payment screen.
 */
public sealed class PaymentState : Parcelable {

    @Parcelize
    public data object Loading : PaymentState()

    @Parcelize
    public data object Default : PaymentState()

    @Parcelize
    public data class Accepted(val data: PaymentSuccess) : PaymentState()

    @Parcelize
    public data class Refused(
        val orderId: String,
        val errorType: PaymentErrorType = PaymentErrorType.GENERIC_ERROR,
    ) : PaymentState()

    @Parcelize
    public data class Failed(
        val orderId: String,
        val throwable: Throwable,
    ) : PaymentState()
}
