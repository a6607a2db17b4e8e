/*
 * Parcelable sender address in which streetNumber, complement and phoneNumber may be null, while
 * the names, street, zip code, city and country code are required.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SenderShippingAddress(
    val firstName: String,
    val lastName: String,
    val street: String,
    val streetNumber: String?,
    val complement: String?,
    val zipCode: String,
    val city: String,
    val countryCode: String,
    val phoneNumber: String?,
) : Parcelable
