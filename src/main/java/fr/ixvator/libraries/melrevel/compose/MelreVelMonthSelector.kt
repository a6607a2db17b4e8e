/*
 * Renders a month picker row with a previous arrow, one or two month dropdowns and a next arrow.
 * The chosen month is owned by the caller: every change goes out through onMonthSelected, and only
 * the dropdown's open flag is kept here, saved across recreation. The private list helpers locate
 * the selected month's index, both to fade the arrows in or out and to find the neighbour month
 * that a click emits. In DOUBLE mode a second, disabled dropdown shows the month after the
 * selection.
 */
package fr.ixvator.libraries.melrevel.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import java.time.YearMonth
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MelreVelMonthSelector(
    months: ImmutableList<YearMonth>,
    selectedMonth: YearMonth,
    onMonthSelected: (YearMonth) -> Unit,
    modifier: Modifier = Modifier,
    type: MelreVelType = MelreVelType.SIMPLE
) {
    // Both dropdowns receive this flag, but only the first one's callbacks can change it.
    var isDropDownExpanded by rememberSaveable { mutableStateOf(false) }

    // Arrows fade to alpha 0 instead of leaving the layout, so the row keeps its width.
    val previousArrowAlpha by animateFloatAsState(
        targetValue = if (months.isPreviousItemSelectable(selectedMonth)) 1f else 0f
    )
    // DOUBLE takes two slots, so the arrow hides one month earlier: with 12 months, index 9 gives
    // 9 < 10 (shown) and index 10 gives 10 < 10 (hidden).
    val nextArrowAlpha by animateFloatAsState(
        targetValue = if (months.isNextItemSelectable(selectedMonth, if (type == MelreVelType.DOUBLE) 2 else 1)) 1f else 0f
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button stays clickable while invisible, but at the first month itemBeforeOrNull
        // returns null, so nothing is emitted.
        IconButton(
            onClick = {
                months.itemBeforeOrNull(selectedMonth)?.let { onMonthSelected(it) }
            },
            modifier = Modifier
                .alpha(previousArrowAlpha)
                .testTag(MelreVelTestTag.SelectPreviousMonthButton.tag)
        ) {
            Icon(sparkIcon = SparkIcons.ArrowHorizontalLeft, contentDescription = null)
        }

        // Picking a month reports it, then closes the menu.
        MelreVelMonthDropDown(
            months = months,
            month = selectedMonth,
            enabled = true,
            isDropDownExpanded = isDropDownExpanded,
            onValueChange = {
                onMonthSelected(it)
                isDropDownExpanded = false
            },
            onIsDropDownExpandedChange = { isDropDownExpanded = it },
            onDismissRequest = { isDropDownExpanded = false },
            modifier = Modifier.weight(1f)
        )

        // The second month is display-only and follows the first selection
        if (type == MelreVelType.DOUBLE) {
            HorizontalSpacer(16.dp)
            // plusMonths rolls December into January of the next year, and the result is not
            // checked against months.
            val secondMonth = selectedMonth.plusMonths(1)

            MelreVelMonthDropDown(
                months = months,
                month = secondMonth,
                enabled = false,
                isDropDownExpanded = isDropDownExpanded,
                onValueChange = ::doNothing,
                onIsDropDownExpandedChange = ::doNothing,
                onDismissRequest = ::doNothing,
                modifier = Modifier.weight(1f)
            )
        }

        IconButton(
            onClick = {
                months.itemAfterOrNull(selectedMonth)?.let { onMonthSelected(it) }
            },
            modifier = Modifier
                .alpha(nextArrowAlpha)
                .testTag(MelreVelTestTag.SelectNextMonthButton.tag)
        ) {
            Icon(sparkIcon = SparkIcons.ArrowHorizontalRight, contentDescription = null)
        }
    }
}

private fun <T> List<T>.isPreviousItemSelectable(
    item: T
): Boolean {
    // indexOf gives -1 for a missing item, so a missing or first item both yield false.
    return indexOf(item) > 0
}

private fun <T> List<T>.isNextItemSelectable(
    item: T,
    occupiedSlots: Int
): Boolean {
    val index = indexOf(item)

    if (index == -1) return false

    return index < (size - occupiedSlots)
}

private fun <T> List<T>.itemBeforeOrNull(
    item: T
): T? {
    val index = indexOf(item)

    // Index -1 (missing) and 0 (first) both fall outside this range and give null.
    return if (index in 1..lastIndex) {
        this[index - 1]
    } else null
}

private fun <T> List<T>.itemAfterOrNull(
    item: T
): T? {
    val index = indexOf(item)

    // This range excludes the last index and -1, and it is empty for an empty list, whose
    // lastIndex is -1.
    return if (index in 0..<lastIndex) {
        this[index + 1]
    } else null
}
