/*
 * Parcelable city and zip code pair in which both values are required.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityZipCodeUiModel(val city: String, val zipCode: String) : Parcelable
