/*
 * Lists the warranty kinds a vehicle ad can carry; each value is parcelable and paired with a
 * lowercase key string.
 */
package fr.ixvator.libraries.vehiclecore.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class WarrantyType(val key : String) : Parcelable {
    OPTIMUM("optimum"),
    OPTIMUM_V2("optimumv2"),
    MAXIMUM("maximum"),
    MAXIMUM_V2("maximumv2"),
    ESSENTIAL("essential"),
    UNKNOWN("unknown")
}
