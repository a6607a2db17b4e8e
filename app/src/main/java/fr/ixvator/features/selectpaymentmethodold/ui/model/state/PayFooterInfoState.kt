/*
 * Parcelable states for the pay footer info area; every variant carries a total Price, and only
 * the subtype tells whether it means full total, installments or e-wallet.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.model.state

import android.os.Parcelable

import fr.ixvator.core.Price

import kotlinx.parcelize.Parcelize

internal sealed class PayFooterInfoState : Parcelable {

    abstract val total: Price

    @Parcelize
    data class PayWithTotal(
        override val total: Price
    ) : PayFooterInfoState()

    @Parcelize
    data class PayWithInstallments(
        override val total: Price
    ) : PayFooterInfoState()

    @Parcelize
    data class PayWithEWallet(
        override val total: Price
    ) : PayFooterInfoState()
}
