/*
 * Holds one opening-hours string per weekday for a pickup point. The strings are stored exactly as
 * given and are not parsed, so their format is whatever the caller supplies.
 */
package fr.ixvator.libraries.bdcui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupOpeningHours(
    val monday: String,
    val tuesday: String,
    val wednesday: String,
    val thursday: String,
    val friday: String,
    val saturday: String,
    val sunday: String,
) : Parcelable {

    init {
        listOf(
            monday,
            tuesday,
            wednesday,
            thursday,
            friday,
            saturday,
            sunday
        )
    }
}
