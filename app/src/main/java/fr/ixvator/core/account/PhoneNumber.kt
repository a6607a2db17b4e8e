/*
 * Holds a phone number with its label and country code, all optional; the code is serialized as
 * country_code.
 */
package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhoneNumber(
    val label: String? = null,
    val number: String? = null,
    @SerialName("country_code")
    val countryCode: String? = null
) : Parcelable
