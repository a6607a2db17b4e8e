/*
 * Closed set of five parcelable singleton types, each a data object, so a when over ValroRixType
 * can be exhaustive and every value can be parceled.
 */
package fr.ixvator.features.searchfunnels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ValroRixType : Parcelable {
    @Parcelize
    data object Vehicles : ValroRixType()
    @Parcelize
    data object RealEstate : ValroRixType()
    @Parcelize
    data object Jobs : ValroRixType()
    @Parcelize
    data object HolidayRentals : ValroRixType()
    @Parcelize
    data object Others : ValroRixType()
}
