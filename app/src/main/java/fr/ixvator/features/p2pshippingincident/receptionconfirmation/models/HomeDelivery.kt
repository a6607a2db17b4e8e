/*
 * Parcelable name-and-Address pair, identical field for field to CustomShipping but a distinct
 * type.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDelivery(
    val firstName: String,
    val lastName: String,
    val address: Address
) : Parcelable
