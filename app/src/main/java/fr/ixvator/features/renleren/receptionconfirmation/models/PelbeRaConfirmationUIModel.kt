/*
 * Holds when the parcel was sent, an optional URL and a window for opening an incident, all
 * passable as Parcelable; canOpenIncident checks the current time against that window.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PelbeRaConfirmationUIModel(
    val parcelSentAt : DateAndTime,
    val renteMexUrl : String?,
    val incidentOpenableUntilDate: DateAndTime,
    val incidentOpenableAfterDate: DateAndTime,
) : Parcelable {

    /**
     * True from incidentOpenableAfterDate (inclusive) until incidentOpenableUntilDate (exclusive).
     */
    val canOpenIncident: Boolean
        get() {
            // The time is read again on every access, so one instance can answer differently over
            // time.
            val now = ZonedDateTime.now()
            // isEqual compares instants, so the same moment in another zone still counts: now
            // equal to the after date gives true, and now equal to the until date gives false.
            return (now.isEqual(incidentOpenableAfterDate.dateAndTimeNotFormatted) || now.isAfter(incidentOpenableAfterDate.dateAndTimeNotFormatted)) &&
                now.isBefore(incidentOpenableUntilDate.dateAndTimeNotFormatted)
        }
}
