/*
 * Holds a postal address line, zip code and city, all optional; the zip code is serialized as
 * zipcode.
 */
package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PostalAddress(
    val address: String? = null,
    @SerialName("zipcode")
    val zipCode: String? = null,
    val city: String? = null
) : Parcelable
