/*
 * Renders a date field: an optional error banner above a bordered, clickable box that shows the
 * picked date, or a placeholder, next to a calendar icon. DateItem holds the picked date as local
 * Compose state seeded from item.value. Tapping the box clears focus and asks the helper returned
 * by datePickerHelper to show a dialog that starts at the current date. A selection updates the
 * state, and a non-null one is also passed to item.onAnswerAction. DatePickerViewHolder keeps no
 * state; it only displays what it receives and forwards clicks.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.calendarDotFill
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.toText
import fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers.IDatePickerHelper
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem

@Composable
internal fun DateItem(
    item: JobIxdeVanViewItem.Date,
    modifier: Modifier = Modifier,
    datePickerHelper: () -> IDatePickerHelper,
) {
    // remember has no key, so item.value is read only on first composition; a later item with
    // another value at this position keeps showing the earlier date until the user picks again.
    var datePicked: String? by remember { mutableStateOf(item.value) }
    // The callback is rebuilt only when the datePickerHelper lambda instance changes, and the
    // helper is fetched on each tap. It ignores its String? argument and reads the datePicked
    // state when invoked, so the dialog always opens at the latest pick.
    val callback: (String?) -> Unit = remember(datePickerHelper) {
        {
            datePickerHelper().showDatePickerDialogView(datePicked) { selectedDate ->
                datePicked = selectedDate
                // A null selection resets the display to the placeholder but is not reported to
                // the item.
                selectedDate?.let { item.onAnswerAction(it) }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The banner appears only when errorMessage is non-null; padding on both sides of the
            // border leaves 8dp outside and 8dp inside the hairline frame.
            item.errorMessage?.let { errorMessage ->
                Text(
                    text = errorMessage.toText(LocalContext.current.resources).toString(),
                    modifier = Modifier
                        .padding(8.dp)
                        .border(Dp.Hairline, color = SparkTheme.colors.error)
                        .padding(8.dp),
                    style = SparkTheme.typography.caption.highlight.copy(
                        color = SparkTheme.colors.error
                    ),
                )
            }
        }
        // The placeholder label is shown whenever datePicked is null.
        DatePickerViewHolder(
            defaultLabel = "(JJ/MM/AAAA)",
            datePicked = datePicked,
            onShowDatePicker = callback,
        )
    }
}

@Composable
fun DatePickerViewHolder(
    defaultLabel: String,
    datePicked: String?,
    onShowDatePicker: (String?) -> Unit
) {
    val focusManager = LocalFocusManager.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.TopStart)
            .padding(top = 10.dp)
            .border(Dp.Hairline, color = SparkTheme.colors.support)
            .clickable {
                // Focus is cleared before the dialog opens, so a focused field elsewhere in the
                // form loses focus first.
                focusManager.clearFocus()
                onShowDatePicker(datePicked)
            },
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            val (label, icon) = createRefs()
            Text(
                text = datePicked ?: defaultLabel,
                color = SparkTheme.colors.onSurface,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(label) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        // Ending the label at the icon's start, with fillToConstraints, makes long
                        // text stop before the 20dp icon instead of running under it.
                        end.linkTo(icon.start)
                        width = Dimension.fillToConstraints
                    }
            )
            // A null contentDescription leaves the icon decorative; the label text carries the
            // meaning.
            Icon(
                sparkIcon = SparkIcons.calendarDotFill,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                tint = SparkTheme.colors.onSurface,
            )
        }
    }
}
