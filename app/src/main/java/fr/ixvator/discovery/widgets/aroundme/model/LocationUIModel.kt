/*
 * Parcelable UI location with a required type and label; region, department, city and zip code
 * default to null.
 */
package fr.ixvator.discovery.widgets.aroundme.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationUIModel(
    val type: String,
    val label: String,
    val regionId: String? = null,
    val departmentId: String? = null,
    val city: String? = null,
    val zipCode: String? = null
) : Parcelable
