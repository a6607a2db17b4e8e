/*
 * Holds the price summary lines, the total and an e-wallet deduction, which may be null.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.model.state

import android.os.Parcelable

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction

import kotlinx.parcelize.Parcelize

/**
 * Lines are typed only as Parcelable.
 */
@Parcelize
data class PriceSummaryState(
    val items: List<Parcelable>,
    val total: Price,
    val ewalletDeduction: EWalletDeduction?,
) : Parcelable
