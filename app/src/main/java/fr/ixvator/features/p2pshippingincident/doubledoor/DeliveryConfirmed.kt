/*
 * Parcelable result of a delivery confirmation, holding two confirmation flags, a pro flag, and
 * the purchase id and shipping type as plain strings.
 */
package fr.ixvator.features.p2pshippingincident.doubledoor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryConfirmed(
    val isConfirmed: Boolean,
    val isAlreadyConfirmed: Boolean,
    val isPro: Boolean,
    val purchaseId: String,
    val shippingType: String
) : Parcelable
