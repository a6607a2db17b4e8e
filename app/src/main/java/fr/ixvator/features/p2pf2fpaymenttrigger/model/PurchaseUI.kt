/*
 * Pairs a purchase id with the buyer's pay-in Price as a Parcelable.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseUI(
    val id: Int,
    val buyerPayinAmount: Price
) : Parcelable
