package app.ui.composables3

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import java.time.Instant
import java.time.ZoneId

/**
 * Passes the date picker's selection to [onEvent]: for variant 0 as a local date in the
 * default time zone, only when a date is selected; otherwise as the raw epoch millis, which may be null.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DateSelectionAction(
    private val state: DatePickerState,
    private val onEvent: (Any?) -> Unit,
    private val day: Int = 0,
) : () -> Unit {

    override fun invoke() {
        // Only variant 0 converts the selection to a date. Every other value, including 1, 2 and
        // 3, passes the raw millis.
        when (day) {
            0 -> {
                val millis = state.selectedDateMillis
                // With no selection, variant 0 calls nothing at all, while the other variants call
                // onEvent with null.
                if (millis != null) {
                    // The picker gives millis at UTC midnight. In a zone west of UTC this
                    // conversion yields the previous day, for example 2024-05-10T00:00Z becomes
                    // May 9 at UTC-5.
                    val convert =
                        Instant.ofEpochMilli(millis)
                            .atZone(ZoneId.systemDefault())
                            .toLocalDate()
                    onEvent(convert)
                }
            }

            // Receivers get a Long or null here and must handle both.
            1, 2, 3 -> {
                val value = state.selectedDateMillis
                onEvent(value)
            }

            else -> {
                val value = state.selectedDateMillis
                onEvent(value)
            }
        }
    }
}
