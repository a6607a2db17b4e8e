/*
 * Parcelable sender address for shipping; street number, complement and phone number may be null,
 * and the other fields are required.
 */
package fr.ixvator.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SenderShippingAddress(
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
