/*
 * Immutable postal address value that can be passed between Android components as a Parcelable.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val street: String,
    val zipcode: String,
    val city: String,
    val countryIsocode: String
) : Parcelable
