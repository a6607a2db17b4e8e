/*
 * Shows a calendar-mode Material date picker and exchanges dates with callers as dd/MM/yyyy
 * strings. The incoming string is turned into UTC midnight in epoch milliseconds to preselect a
 * day, and the confirmed selection is formatted back in UTC. Because both directions use UTC, the
 * round trip keeps the same calendar day whatever the device time zone is.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import fr.ixvator.features.jobdirectapply.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

class DatePickerHelper(private val fragmentManager: FragmentManager): IDatePickerHelper {

    /**
     * Locale.getDefault() is read once, on first use, and that formatter is shared by parsing and
     * formatting.
     */
    private val dateFormatterJavaTime by lazy {
        DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
    }

    override fun showDatePickerDialogView(selectedDate: String?, onDatePicked: (String?) -> Unit) {
        // A null date falls back to the current instant. A non-null string not matching the
        // pattern makes LocalDate.parse throw DateTimeParseException.
        val selectedDateMillis = parseDateToEpochMilli(selectedDate) ?: Instant.now().toEpochMilli()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTheme(
                com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialCalendar
            )
            .setTitleText(R.string.job_direct_apply_pick_date)
            .setSelection(selectedDateMillis)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .build()

        datePicker.show(fragmentManager, datePicker.toString())
        // Only a positive confirmation invokes onDatePicked, so cancelling or dismissing the
        // dialog reports nothing.
        datePicker.addOnPositiveButtonClickListener {
            onDatePicked(formatLongAsDateString(it))
        }
    }

    private fun formatLongAsDateString(milliseconds: Long?): String? {
            return milliseconds
                ?.let { Instant.ofEpochMilli(it) }
                ?.atZone(ZoneOffset.UTC)
                ?.toLocalDateTime()
                ?.format(dateFormatterJavaTime)
    }

    private fun parseDateToEpochMilli(stringDate: String?): Long? {
            return stringDate?.let {
                LocalDate.parse(it, dateFormatterJavaTime)
                .atStartOfDay()
                .toInstant(ZoneOffset.UTC)
                .toEpochMilli()
        }
    }
}
