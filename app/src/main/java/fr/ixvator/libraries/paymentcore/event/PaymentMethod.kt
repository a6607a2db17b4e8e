package fr.ixvator.libraries.paymentcore.event

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * How an order was paid; a credit payment carries the credit left afterwards.
 */
sealed class PaymentMethod : Parcelable {
    @Parcelize
    object BankCard : PaymentMethod()

    @Parcelize
    object EWallet : PaymentMethod()

    @Parcelize
    object Paypal : PaymentMethod()

    @Parcelize
    object Installments3x : PaymentMethod()

    @Parcelize
    object Installments4x : PaymentMethod()

    @Parcelize
    data class Credit(val remainingCredit: Price?) : PaymentMethod()
}
