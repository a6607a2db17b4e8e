/*
 * Bundles a country code, country name, a string resource id and a list of strings into one value
 * that Parcelize can write to a Parcel.
 */
package fr.ixvator.features.accountphonenumberpart.entities.state

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaCodeState(
    val countryCode: String,
    val formatArgs: List<String>,
    val iso3166CountryName: String,
    @StringRes val textId: Int
) : Parcelable
