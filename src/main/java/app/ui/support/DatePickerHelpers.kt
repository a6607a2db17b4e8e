/*
 * Compose helpers for a date picker dialog and for lazy layout items. The dialog keeps its
 * selection in a remembered picker state and reports it only when the confirm button is pressed,
 * while dismissing reports nothing. SelectableDatesPolicy describes a window that starts one day
 * back, and createItem measures one item and wraps it with its key and layout options.
 */
package app.ui.support

import android.text.format.DateUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import app.ui.compose4.TimeWindowPolicy
import pager.ItemLayout
import pager.KeyProvider
import java.time.Year

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDatePicker(
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    initialSelectedDateMillis: Long? = null
) {

    // The state survives recomposition, and selectedDateMillis may be null if nothing was picked,
    // which is passed on as is.
    val datePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis = initialSelectedDateMillis,
            selectableDates = TimeWindowPolicy()
        )

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onDateSelected(datePickerState.selectedDateMillis) },
            ) {}
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {}
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

@ExperimentalMaterial3Api
internal fun SelectableDatesPolicy() = object : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // Allows any instant from 24 hours before now onward; with now at 1,000,000,000 ms, values
        // of 913,600,000 and later pass.
        return utcTimeMillis >= System.currentTimeMillis().minus(DateUtils.DAY_IN_MILLIS)
    }

    // With current year Y, year Y minus 1 and every later year are allowed.
    override fun isSelectableYear(year: Int): Boolean = year >= Year.now().value - 1
}

@ExperimentalFoundationApi
inline fun LazyLayoutMeasureScope.createItem(
    index: Int,
    constraints: Constraints,
    keyProvider: KeyProvider,
    visualOffset: IntOffset,
    orientation: Orientation,
    horizontalAlignment: Alignment.Horizontal,
    verticalAlignment: Alignment.Vertical,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    size: Int
): ItemLayout {
    // The key is read before measuring, and the measured placeables, offset and size are passed
    // unchanged to ItemLayout.
    val key = keyProvider.getKey(index)
    val placeables = this.measure(index, constraints)
    return ItemLayout(
        index,
        size,
        placeables,
        visualOffset,
        key,
        orientation,
        horizontalAlignment,
        verticalAlignment,
        layoutDirection,
        reverseLayout
    )
}
