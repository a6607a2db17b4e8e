/*
 * Wraps a Calendar and derives its year, month and day, a dd/MM/yyyy display text and an
 * eight-digit yyyyMMdd integer for the API. The companion parser turns such an integer back into
 * an instance.
 */
package fr.ixvator.ui.views.search.daterange

import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FormDate(
    val date: Calendar
) : Parcelable {

    /**
     * These are computed once at construction, so later changes to the wrapped Calendar do not
     * update them. Month is Calendar's zero-based value.
     */
    val year: Int = date.get(Calendar.YEAR)
    val month: Int = date.get(Calendar.MONTH)
    val day: Int = date.get(Calendar.DAY_OF_MONTH)

    val formattedDate: String =
        SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(date.time) // ie; 26/08/2019
    val formattedApiDate: Int =
        SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(date.time).toInt() // ie; 20181128

    companion object {
        fun fromApiDate(value: Int?): FormDate? {
            // Only eight-digit values are parsed, for example 20181128 gives 28/11/2018. Null or
            // any other length yields null.
            return if (value != null && value.toString().length == 8) {
                FormDate(Calendar.getInstance(Locale.FRANCE).apply {
                    time = SimpleDateFormat("yyyyMMdd", Locale.FRANCE)
                        .parse(value.toString())
                })
            } else {
                null
            }
        }
    }
}
