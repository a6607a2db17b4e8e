/*
 * Parcelable kinds of change: title and location updates, plus experience and qualification
 * updates or creations.
 */
package fr.ixvator.quadera.modification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class Modification : Parcelable {
    TITLE_UPDATE,
    LOCATION_UPDATE,
    EXPERIENCE_UPDATE,
    EXPERIENCE_CREATION,
    QUALIFICATION_UPDATE,
    QUALIFICATION_CREATION
}
