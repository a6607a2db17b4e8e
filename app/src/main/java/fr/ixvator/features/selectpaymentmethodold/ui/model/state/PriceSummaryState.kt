/*
 * Parcelable price summary holding line items of any Parcelable type next to the total Price.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.model.state

import android.os.Parcelable

import fr.ixvator.core.Price

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PriceSummaryState(
    val items: List<Parcelable>,
    val total: Price
) : Parcelable
