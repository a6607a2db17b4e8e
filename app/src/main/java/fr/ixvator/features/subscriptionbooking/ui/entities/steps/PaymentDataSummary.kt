/*
 * Pairs two Int titles with nullable owner and IBAN strings and an optional Int type.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentDataSummary(
    val accountOwnerTitle: Int,
    val ibanTitle: Int,
    val type: Int?,
    val accountOwner: String?,
    val iban: String?
) : Parcelable
