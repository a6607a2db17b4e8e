/*
 * Pairs a chosen payment method with whether it may be submitted yet.
 */
package fr.ixvator.features.selectpaymentmethod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodSubmitState(
    val paymentMethod: PaymentMethod,
    val isReadyToSubmit: Boolean
) : Parcelable
