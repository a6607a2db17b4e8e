/*
 * Carries preformatted date and time strings together with the raw ZonedDateTime, which Parcelize
 * writes as a Serializable value.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation.models

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateAndTime(
    val formattedDate: String,
    val formattedTime: String,
    val dateAndTimeNotFormatted: ZonedDateTime
) : Parcelable
