/*
 * Parcelable postal address where only the complement may be null; every other field, including
 * the country ISO code, is a required string.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryAddress(
    val firstName: String,
    val lastName: String,
    val street: String,
    val complement: String?,
    val zipcode: String,
    val city: String,
    val countryIsocode: String
) : Parcelable
