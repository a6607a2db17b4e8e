/*
 * Holds a pickup point's postal address as plain strings, parcelable between Android components.
 */
package fr.ixvator.libraries.bdcui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupAddress(
    val street: String,
    val zipcode: String,
    val city: String,
    val countryIsocode: String,
) : Parcelable
