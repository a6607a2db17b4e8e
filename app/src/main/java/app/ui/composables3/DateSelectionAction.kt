package app.ui.composables3

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import java.time.Instant
import java.time.ZoneOffset

/**
 * Passes the date picker's selection to [onEvent]: for variant 0 as a local date read in
 * UTC, only when a date is selected; otherwise as the raw epoch millis, which may be null.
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
                    // The picker gives millis at UTC midnight, so they are read in UTC to keep
                    // the selected day in every zone.
                    val convert =
                        Instant.ofEpochMilli(millis)
                            .atZone(ZoneOffset.UTC)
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
