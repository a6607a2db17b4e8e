/*
 * Parcelable pricing options whose ldv part defaults to null when omitted.
 */
package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PricingCustomization(
    val ldv: PricingCustomizationLDV? = null
) : Parcelable
