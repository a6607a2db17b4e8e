/*
 * Holds a purchase id and the buyer pay-in price as a Parcelable data value.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger.models

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseUI(
    val id: Int,
    val buyerPayinAmount: Price
) : Parcelable
