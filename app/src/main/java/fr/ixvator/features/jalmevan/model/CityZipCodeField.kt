/*
 * Parcelable pair of a city and zip code, either of which may be null.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityZipCodeField(
    val city: String?,
    val zipCode: String?,
) : Parcelable
