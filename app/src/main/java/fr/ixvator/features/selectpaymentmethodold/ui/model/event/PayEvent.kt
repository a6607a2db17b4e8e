/*
 * Parcelable record of a chosen payment method, order id and amount, so it can cross Android
 * bundles.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.model.event

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayEvent(
    val selectedPaymentMethod: PaymentMethod,
    val orderId: String,
    val amount: Price
) : Parcelable
