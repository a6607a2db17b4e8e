/*
 * Keeps ready-to-show date and time strings next to the unformatted ZonedDateTime they come from.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
internal data class DateAndTime(
    val formattedDate: String,
    val formattedTime: String,
    val dateAndTimeNotFormatted: ZonedDateTime,
) : Parcelable
