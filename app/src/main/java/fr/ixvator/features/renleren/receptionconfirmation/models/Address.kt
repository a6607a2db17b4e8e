/*
 * Holds a postal address as four plain strings, made Parcelable by code that @Parcelize generates.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Address(
    val street: String,
    val zipcode: String,
    val city: String,
    val countryIsocode: String,
) : Parcelable
