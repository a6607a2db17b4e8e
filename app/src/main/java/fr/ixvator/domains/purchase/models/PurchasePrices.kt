/*
 * Parcelable holder pairing an ad price with its fees.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PurchasePrices(
    val adPrice: Price,
    val fees: Price,
) : Parcelable
