/*
 * Parcelable wrapper holding one Price amount, so it can travel in Android bundles.
 */
package fr.ixvator.features.selectpaymentmethod.split.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
public data class EWalletDeduction(
    val amount: Price,
) : Parcelable
