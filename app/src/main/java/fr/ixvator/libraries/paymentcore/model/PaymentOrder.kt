package fr.ixvator.libraries.paymentcore.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * An order to pay: its items, its total and the payment types it may be paid with, in the order
 * they are requested. Parcelable, since screens receive it in their arguments.
 */
@Parcelize
data class PaymentOrder(
    val items: List<Item>,
    val total: Price,
    val requestedPayments: List<Payment>,
) : Parcelable {

    /**
     * One line of the order; [itemType] holds its "category" and "type" keys.
     */
    @Parcelize
    data class Item(
        val description: String,
        val price: Price,
        val itemType: Map<String, String>,
    ) : Parcelable

    /**
     * A payment type that the order may be paid with.
     */
    @Parcelize
    data class Payment(val paymentType: PaymentType) : Parcelable

    enum class PaymentType {
        BANK_CARD,
        CREDIT,
        PAYPAL,
        KLARNA,
        EWALLET,
        INSTALLMENTS_3X,
        INSTALLMENTS_4X,
        UNKNOWN,
    }
}
