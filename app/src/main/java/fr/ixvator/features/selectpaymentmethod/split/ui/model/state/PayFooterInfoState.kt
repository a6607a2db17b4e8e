/*
 * Describes how the footer pays, with one subclass per payment kind: bank card, PayPal, e-wallet
 * deduction or installments.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.model.state

import android.os.Parcelable

import fr.ixvator.core.Price

import kotlinx.parcelize.Parcelize

sealed class PayFooterInfoState : Parcelable {
    /**
     * Every variant overrides this, so callers can read the total without matching on the subtype.
     */
    abstract val total: Price

    @Parcelize
    data class PayWithBankCard(
        override val total: Price,
    ) : PayFooterInfoState()

    @Parcelize
    data class PayWithPaypal(
        override val total: Price,
    ) : PayFooterInfoState()

    @Parcelize
    data class PayWithEWalletDeduction(
        override val total: Price,
    ) : PayFooterInfoState()

    @Parcelize
    data class PayWithInstallments(
        override val total: Price,
    ) : PayFooterInfoState()
}
