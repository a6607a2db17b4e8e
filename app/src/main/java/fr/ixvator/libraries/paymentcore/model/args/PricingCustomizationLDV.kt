/*
 * Parcelable holder for the ldvPrices list of DisplayedPrice entries.
 */
package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PricingCustomizationLDV(
    val ldvPrices: List<DisplayedPrice>,
) : Parcelable
