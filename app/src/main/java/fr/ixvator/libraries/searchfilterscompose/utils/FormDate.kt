/*
 * Wraps a Calendar as a parcelable date and computes its parts and two renderings once, at
 * construction: a dd/MM/yyyy display string and a yyyyMMdd integer for the API. The companion
 * converts between the two: it rebuilds a FormDate from such an integer and formats nullable
 * Calendars without an instance.
 */
package fr.ixvator.libraries.searchfilterscompose.utils

import android.os.Parcelable
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormDate(
    val date: Calendar
) : Parcelable {
    val year = date[Calendar.YEAR]
    /**
     * Calendar months are zero-based, so January is 0.
     */
    val month = date[Calendar.MONTH]
    val day = date[Calendar.DAY_OF_MONTH]
    val formattedDate = SimpleDateFormat(UI_DATE_FORMAT, Locale.getDefault()).format(date.time)
    /**
     * Digits run year, month, day, so larger integers are later dates.
     */
    val formattedApiDate = SimpleDateFormat(API_DATE_FORMAT, Locale.getDefault())
        .format(date.time).toInt()

    companion object {

        const val UI_DATE_FORMAT = "dd/MM/yyyy"
        const val API_DATE_FORMAT = "yyyyMMdd"

        fun fromApiDate(value: Int?): FormDate? =
            if (value != null && value.toString().length == 8) {
                val today = CalendarHelper.now()
                val formatter = SimpleDateFormat(API_DATE_FORMAT, Locale.getDefault())
                // Setting time replaces the instant with the parsed day at midnight in the default
                // time zone.
                today.time = formatter.parse(value.toString())
                FormDate(today)
            } else {
                null
            }

        fun formatDate(date: Calendar?): String? =
            if (date != null) {
                SimpleDateFormat(UI_DATE_FORMAT, Locale.getDefault()).format(date.time)
            } else {
                null
            }

        fun formatToApiDate(date: Calendar?): Int? =
            if (date != null) {
                SimpleDateFormat(API_DATE_FORMAT, Locale.getDefault())
                    .format(date.time).toInt()
            } else {
                null
            }
    }
}
