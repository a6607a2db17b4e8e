/*
 * Shows a Material 3 date picker dialog for a birth date, limited by DateOfBirthSelectableDates to
 * dates before now. OK passes the picker's current selection, which is null if no day was picked,
 * to onDateSelected. Cancel only calls onDismiss.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import fr.ixvator.common.android.R as commonandroidR

/**
 * Date skeleton for the selected-date headline: day, full month name and four-digit year, ordered
 * by the locale.
 */
internal const val DATE_PICKER_SELECT_DATE_FORMAT_PATTERN = "ddMMMMyyyy"

@Composable
internal fun DateBirthDialog(
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit,
    initialSelectedDateMillis: Long? = null,
    modifier: Modifier = Modifier
) {
    // The state starts on initialSelectedDateMillis, and with the default null no day is
    // preselected.
    val datePickerState: DatePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialSelectedDateMillis,
        selectableDates = DateOfBirthSelectableDates()
    )

    // onDismissRequest does nothing, so back or an outside tap leaves the dialog open and only the
    // two buttons report back.
    DatePickerDialog(
        modifier = modifier,
        onDismissRequest = { },
        confirmButton = {
            ButtonGhost(
                onClick = { onDateSelected(datePickerState.selectedDateMillis) },
                text = stringResource(commonandroidR.string.commonandroid_ok),
                intent = ButtonIntent.Main,
            )
        },
        dismissButton = {
            ButtonGhost(
                onClick = onDismiss,
                text = stringResource(commonandroidR.string.commonandroid_cancel),
                intent = ButtonIntent.Main,
            )
        },
        // Remove tonal elevation on date picker dialog
        tonalElevation = 0.dp
    ) {
        // remember builds the formatter once and reuses it on recomposition.
        val dateFormatter = remember {
            DatePickerDefaults.dateFormatter(selectedDateSkeleton = DATE_PICKER_SELECT_DATE_FORMAT_PATTERN)
        }
        // With the mode toggle hidden, only the calendar view is offered, with no text entry.
        DatePicker(
            dateFormatter = dateFormatter,
            state = datePickerState,
            showModeToggle = false,
        )
    }
}
