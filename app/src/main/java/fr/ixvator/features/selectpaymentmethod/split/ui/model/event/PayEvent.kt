/*
 * Bundles what a pay action needs: the chosen payment method, the order id, the amount and an
 * optional e-wallet deduction.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.model.event

import android.os.Parcelable

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can travel inside a Bundle or Intent.
 */
@Parcelize
data class PayEvent(
    val selectedPaymentMethod: PaymentMethod,
    val orderId: String,
    val amount: Price,
    val eWalletDeduction: EWalletDeduction?,
) : Parcelable
