/*
 * Parcelable pairing of a first and last name with an Address value.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomShipping(
    val firstName: String,
    val lastName: String,
    val address: Address
) : Parcelable
