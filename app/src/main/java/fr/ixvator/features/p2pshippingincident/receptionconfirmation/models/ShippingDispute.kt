/*
 * Parcelable dispute state; creationDate stays a plain string, and responseDelayForInvestigation
 * may be null.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingDispute(
    val isOpened: Boolean,
    val creationDate: String,
    val responseDelayForInvestigation: Int?
) : Parcelable
