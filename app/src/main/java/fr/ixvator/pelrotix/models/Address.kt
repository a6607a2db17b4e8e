/*
 * Parcelable postal address value in which only the complement may be null.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val street: String,
    val complement: String?,
    val zip: String,
    val city: String,
    val countryCode: String,
) : Parcelable
